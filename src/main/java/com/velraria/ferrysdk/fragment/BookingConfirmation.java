/*
 * Holds the immutable result of the BookingConfirmation GraphQL fragment on OrderConfirmation: a
 * required typename and an optional list of line items. The nested Mapper classes build these
 * objects top down from a ResponseReader. Each mapper reads fields in its $responseFields order
 * and delegates list items and the LineItemDesc fragment to child mappers created once per mapper.
 * The marshaller methods walk the same tree the other way, writing the same fields to a
 * ResponseWriter. Each class caches its toString and hashCode after first use, which relies on
 * every data field being final.
 */
package com.velraria.ferrysdk.fragment;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BookingConfirmation implements GraphqlFragment {
  /**
   * GraphQL text of the fragment. Each item of lineItemsDesc spreads the LineItemDesc fragment,
   * which is why each list item wraps a Fragments object.
   */
  public static final String FRAGMENT_DEFINITION = "fragment BookingConfirmation on OrderConfirmation {\n"
      + "  __typename\n"
      + "  lineItemsDesc {\n"
      + "    __typename\n"
      + "    ...LineItemDesc\n"
      + "  }\n"
      + "}";

  /**
   * Read and written by position: index 0 is the required typename and index 1 the nullable
   * lineItemsDesc list. The Mapper and the marshaller must use the same indices.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forList("lineItemsDesc", "lineItemsDesc", null, true, Collections.emptyList())
  };

  /**
   * The only schema type this fragment can be applied to.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("OrderConfirmation"));

  @NotNull
  final String __typename;

  @Nullable
  final List<LineItemsDesc> lineItemsDesc;

  /**
   * Cached string and hash. transient keeps them out of Java serialization, and volatile lets
   * other threads see a stored value; since all data fields are final, a race only computes the
   * same value twice.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public BookingConfirmation(@NotNull String __typename, @Nullable List<LineItemsDesc> lineItemsDesc) {
    // Rejects a null typename at construction, so equals and hashCode can call methods on it
    // without checks; lineItemsDesc may stay null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.lineItemsDesc = lineItemsDesc;
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @Nullable
  public List<LineItemsDesc> lineItemsDesc() {
    return this.lineItemsDesc;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // Each list item writes itself through its own marshaller, as a nested object.
        writer.writeList($responseFields[1], lineItemsDesc, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Iterator iterator = items.iterator(); iterator.hasNext();) {
              LineItemsDesc item = (LineItemsDesc) iterator.next();
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // Built on the first call and reused afterwards, which holds because the fields never change.
    if ($toString == null) {
      $toString = "BookingConfirmation{"
        + "__typename=" + __typename + ", "
        + "lineItemsDesc=" + lineItemsDesc
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BookingConfirmation) {
      BookingConfirmation that = (BookingConfirmation) o;
      // Equal when the typenames match and the lists are both null or equal element by element.
      return this.__typename.equals(that.__typename)
       && (this.lineItemsDesc == null ? that.lineItemsDesc == null : this.lineItemsDesc.equals(that.lineItemsDesc));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes h = ((1 * 1000003) ^ typename hash) * 1000003 ^ list hash, using 0 for a null list
    // and letting int overflow wrap. The result is computed once and memoized.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (lineItemsDesc == null) ? 0 : lineItemsDesc.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds a BookingConfirmation by reading fields in $responseFields order; one
   * LineItemsDesc.Mapper instance is reused for every list item.
   */
  public static final class Mapper implements ResponseFieldMapper<BookingConfirmation> {
    final LineItemsDesc.Mapper lineItemsDescFieldMapper = new LineItemsDesc.Mapper();

    @Override
    public BookingConfirmation map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final List<LineItemsDesc> lineItemsDesc = reader.readList($responseFields[1], new ResponseReader.ListReader<LineItemsDesc>() {
        @Override
        public LineItemsDesc read(ResponseReader.ListItemReader listItemReader) {
          // Each list element is read as an object and handed to the shared item mapper.
          return listItemReader.readObject(new ResponseReader.ObjectReader<LineItemsDesc>() {
            @Override
            public LineItemsDesc read(ResponseReader reader) {
              return lineItemsDescFieldMapper.map(reader);
            }
          });
        }
      });
      return new BookingConfirmation(__typename, lineItemsDesc);
    }
  }

  /**
   * One line item: its typename plus the fields of the LineItemDesc fragment, grouped in
   * Fragments.
   */
  public static class LineItemsDesc {
    /**
     * Both entries use the typename key. The first reads it as a required string; the second is a
     * fragment field that applies when the type is LineItemsDesc and drives readConditional in the
     * Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("LineItemsDesc"))
    };

    @NotNull
    final String __typename;

    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LineItemsDesc(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragment fields are written into the same writer after the typename, so they appear
          // flat in this object rather than nested.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LineItemsDesc{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LineItemsDesc) {
        LineItemsDesc that = (LineItemsDesc) o;
        // Both fields are non-null by construction, so no null checks are needed.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public final static class Mapper implements ResponseFieldMapper<LineItemsDesc> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public LineItemsDesc map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reader supplies the object's type name as conditionalType to the fragments mapper.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new LineItemsDesc(__typename, fragments);
      }
    }

    /**
     * Holds the fragments spread into a line item, which here is only LineItemDesc.
     */
    public static class Fragments {
      @NotNull
      final LineItemDesc lineItemDesc;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull LineItemDesc lineItemDesc) {
        this.lineItemDesc = Utils.checkNotNull(lineItemDesc, "lineItemDesc == null");
      }

      @NotNull
      public LineItemDesc lineItemDesc() {
        return this.lineItemDesc;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (lineItemDesc != null) {
              lineItemDesc.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "lineItemDesc=" + lineItemDesc
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality and hashing rest entirely on the LineItemDesc value.
          return this.lineItemDesc.equals(that.lineItemDesc);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= lineItemDesc.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Maps the LineItemDesc fragment from the same reader as the enclosing item, whatever
       * conditionalType is passed, and rejects a null result.
       */
      public final static class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final LineItemDesc.Mapper lineItemDescFieldMapper = new LineItemDesc.Mapper();

        @Override
        public Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          LineItemDesc lineItemDesc = lineItemDescFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(lineItemDesc, "lineItemDesc == null"));
        }
      }
    }
  }
}
