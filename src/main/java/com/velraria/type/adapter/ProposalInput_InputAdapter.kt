/*
 * Serializes a ProposalInput into the JSON body of a GraphQL request using the Apollo Kotlin
 * adapter API. Only toJson does any work, since fromJson refuses to read this type. Each property
 * is an Optional that toJson tests before it touches the writer. An Absent property leaves no key
 * at all. A Present one writes its key, then its value through a scalar or list adapter wrapped by
 * present(). The object holds no state between calls, and keys come out in the fixed order of the
 * if-blocks below.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.velraria.type.ProposalInput

/**
 * Holds no fields, so one shared instance serves every call; the output of each call depends only
 * on the writer, the scalar adapters and the value passed in.
 */
public object ProposalInput_InputAdapter : Adapter<ProposalInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProposalInput {
    // Any attempt to parse a ProposalInput from a response fails here with IllegalStateException,
    // because this type is only ever written out as request variables and has no reading logic.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only name/value pairs and never calls beginObject or endObject, so the caller must
   * already have opened a JSON object on the writer and must close it afterwards; calling this on
   * a fresh writer would emit names with no enclosing object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProposalInput,
  ) {
    // Every property follows this pattern: an Absent value is skipped entirely, which lets the
    // server tell "not sent" apart from "sent as null". Example: firstName = Present("Ann"),
    // lastName = Absent, isDraft = Present(null) yields "firstName":"Ann", no lastName key, and
    // "isDraft":null.
    if (value.emailAddressToSendProposalTo is Optional.Present) {
        writer.name("emailAddressToSendProposalTo")
        // present() unwraps the Optional.Present to its inner String?, and NullableStringAdapter
        // then writes either a JSON string or JSON null; the name must be written first, because
        // this call emits only the value.
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.emailAddressToSendProposalTo)
        }
    if (value.firstName is Optional.Present) {
        writer.name("firstName")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.firstName)
        }
    if (value.lastName is Optional.Present) {
        writer.name("lastName")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.lastName)
        }
    if (value.phone is Optional.Present) {
        writer.name("phone")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.phone)
        }
    if (value.address is Optional.Present) {
        writer.name("address")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.address)
        }
    // Booleans go through NullableBooleanAdapter, so Present(null) is written as null, not as
    // false.
    if (value.isDifferenceContact is Optional.Present) {
        writer.name("isDifferenceContact")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
            value.isDifferenceContact)
        }
    if (value.proposalIntroduction is Optional.Present) {
        writer.name("proposalIntroduction")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.proposalIntroduction)
        }
    if (value.paymentTermsSection is Optional.Present) {
        writer.name("paymentTermsSection")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.paymentTermsSection)
        }
    // depositRequired is written as a JSON number with NullableIntAdapter, while the deposit
    // fields after it (percentage, due date, amount) go through NullableStringAdapter and are sent
    // as JSON strings; if a property's Kotlin type changes, the adapter used here must change with
    // it.
    if (value.depositRequired is Optional.Present) {
        writer.name("depositRequired")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters,
            value.depositRequired)
        }
    if (value.depositPercentage is Optional.Present) {
        writer.name("depositPercentage")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.depositPercentage)
        }
    if (value.depositDueDate is Optional.Present) {
        writer.name("depositDueDate")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.depositDueDate)
        }
    if (value.depositAmount is Optional.Present) {
        writer.name("depositAmount")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.depositAmount)
        }
    if (value.cruiseDetails is Optional.Present) {
        writer.name("cruiseDetails")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.cruiseDetails)
        }
    if (value.contractItinerary is Optional.Present) {
        writer.name("contractItinerary")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.contractItinerary)
        }
    if (value.showTaxesAndFeesTotalOnly is Optional.Present) {
        writer.name("showTaxesAndFeesTotalOnly")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
            value.showTaxesAndFeesTotalOnly)
        }
    if (value.sendType is Optional.Present) {
        writer.name("sendType")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.sendType)
        }
    if (value.quickQuoteAcknowledged is Optional.Present) {
        writer.name("quickQuoteAcknowledged")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
            value.quickQuoteAcknowledged)
        }
    if (value.tempQuoteAcknowledged is Optional.Present) {
        writer.name("tempQuoteAcknowledged")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
            value.tempQuoteAcknowledged)
        }
    if (value.orderStatus is Optional.Present) {
        writer.name("orderStatus")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.orderStatus)
        }
    if (value.termsAndConditionsLookup is Optional.Present) {
        writer.name("termsAndConditionsLookup")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.termsAndConditionsLookup)
        }
    if (value.entertainment is Optional.Present) {
        writer.name("entertainment")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.entertainment)
        }
    if (value.addOns is Optional.Present) {
        writer.name("addOns")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.addOns)
        }
    if (value.timeline is Optional.Present) {
        writer.name("timeline")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.timeline)
        }
    if (value.setup is Optional.Present) {
        writer.name("setup")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.setup)
        }
    if (value.contractTerms is Optional.Present) {
        writer.name("contractTerms")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.contractTerms)
        }
    if (value.bookedArea is Optional.Present) {
        writer.name("bookedArea")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.bookedArea)
        }
    if (value.parkingNotes is Optional.Present) {
        writer.name("parkingNotes")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.parkingNotes)
        }
    if (value.termsAndConditions is Optional.Present) {
        writer.name("termsAndConditions")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.termsAndConditions)
        }
    if (value.startTime is Optional.Present) {
        writer.name("startTime")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.startTime)
        }
    if (value.endTime is Optional.Present) {
        writer.name("endTime")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.endTime)
        }
    if (value.boardingTime is Optional.Present) {
        writer.name("boardingTime")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.boardingTime)
        }
    if (value.yachtName is Optional.Present) {
        writer.name("yachtName")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.yachtName)
        }
    if (value.sellerName is Optional.Present) {
        writer.name("sellerName")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.sellerName)
        }
    if (value.nameOfOrganization is Optional.Present) {
        writer.name("nameOfOrganization")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.nameOfOrganization)
        }
    if (value.pendingSignature is Optional.Present) {
        writer.name("pendingSignature")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
            value.pendingSignature)
        }
    if (value.skipSignature is Optional.Present) {
        writer.name("skipSignature")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
            value.skipSignature)
        }
    if (value.isDraft is Optional.Present) {
        writer.name("isDraft")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
            value.isDraft)
        }
    if (value.isSignedBySeller is Optional.Present) {
        writer.name("isSignedBySeller")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
            value.isSignedBySeller)
        }
    if (value.counterSignProposalByOthers is Optional.Present) {
        writer.name("counterSignProposalByOthers")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
            value.counterSignProposalByOthers)
        }
    if (value.dateSignedBySeller is Optional.Present) {
        writer.name("dateSignedBySeller")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.dateSignedBySeller)
        }
    if (value.vesselId is Optional.Present) {
        writer.name("vesselId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.vesselId)
        }

    // The blocks from here on are spaced differently but follow the same rule as above: skip when
    // Absent, write when Present.
    if (value.proposalTemplateId is Optional.Present) {
        writer.name("proposalTemplateId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.proposalTemplateId)
    }

    if (value.b2BSalesContract is Optional.Present) {
        // The JSON key is "B2BSalesContract" with a capital B, while the Kotlin property is
        // b2BSalesContract; the server receives the key string, not the property name, so renaming
        // the property must leave this literal unchanged.
        writer.name("B2BSalesContract")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.b2BSalesContract)
    }

    if (value.customTermsAndConditions is Optional.Present) {
        writer.name("customTermsAndConditions")
        // The adapter chain reads from the inside out. obj() writes each
        // InputCustomTermsAndConditions element as its own JSON object, and the first nullable()
        // lets single elements be null. list() wraps the elements in a JSON array, the second
        // nullable() lets the whole list be null, and present() unwraps the Optional. So
        // Present(listOf(x, null)) becomes [{...}, null], and Present(null) becomes null.
        com.velraria.type.adapter.InputCustomTermsAndConditions_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
            customScalarAdapters,
            value.customTermsAndConditions)
    }

    // additionalEmailRecipient and addAdditionalEmailRecipient are checked independently, so
    // sending one does not force the other to appear.
    if (value.additionalEmailRecipient is Optional.Present) {
        writer.name("additionalEmailRecipient")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.additionalEmailRecipient)
    }

    if (value.addAdditionalEmailRecipient is Optional.Present) {
        writer.name("addAdditionalEmailRecipient")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.addAdditionalEmailRecipient)
    }

    // The remaining string fields follow the same rule, and the last of them ends the pairs;
    // closing the object is left to the caller.
    if (value.aircraft is Optional.Present) {
        writer.name("aircraft")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.aircraft)
    }

    if (value.tailNumber is Optional.Present) {
        writer.name("tailNumber")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tailNumber)
    }

    if (value.pilot is Optional.Present) {
        writer.name("pilot")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pilot)
    }

    if (value.groundOps is Optional.Present) {
        writer.name("groundOps")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.groundOps)
    }

    if (value.pilotPhoneNumber is Optional.Present) {
        writer.name("pilotPhoneNumber")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pilotPhoneNumber)
    }

    if (value.groundOpsPhoneNumber is Optional.Present) {
        writer.name("groundOpsPhoneNumber")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.groundOpsPhoneNumber)
    }
  }
}
