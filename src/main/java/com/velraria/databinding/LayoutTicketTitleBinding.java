/*
 * Declares the typed view fields of the ticket title layout (header, date, ticket number and tour
 * name) and static entry points that inflate or bind it through the data binding library. Each
 * overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). The twin passes R.layout.layout_ticket_title to
 * ViewDataBinding, which produces the concrete subclass that calls the protected constructor.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public abstract class LayoutTicketTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTicketNo;

  @NonNull
  public final AppCompatTextView tvTourname;

  /**
   * Protected, so only a subclass can fill these final fields; _localFieldCount is the number of
   * observable fields ViewDataBinding tracks.
   */
  protected LayoutTicketTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout header, AppCompatTextView tvDate, AppCompatTextView tvTicketNo,
      AppCompatTextView tvTourname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tvDate = tvDate;
    this.tvTicketNo = tvTicketNo;
    this.tvTourname = tvTourname;
  }

  @NonNull
  public static LayoutTicketTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot is honoured by inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTicketTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument only sets the return type; the instance class comes from the library's
    // mapping for layout_ticket_title.
    return ViewDataBinding.<LayoutTicketTitleBinding>inflateInternal(inflater, R.layout.layout_ticket_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTicketTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflation; the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTicketTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_* attributes are not applied at inflation.
    return ViewDataBinding.<LayoutTicketTitleBinding>inflateInternal(inflater, R.layout.layout_ticket_title, null, false, component);
  }

  @NonNull
  public static LayoutTicketTitleBinding bind(@NonNull View view) {
    // The view must come from layout_ticket_title for the lookup to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTicketTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the protected static ViewDataBinding.bind, and the cast relies on that lookup returning
    // this type.
    return (LayoutTicketTitleBinding)bind(component, view, R.layout.layout_ticket_title);
  }
}
