/*
 * Holds the values for a proposal input sent through Apollo GraphQL. Every property is an Apollo
 * Optional that defaults to Optional.Absent, so a caller fills in only the fields it means to
 * send. With Apollo's Optional, an Absent field is left out of the serialized input, while
 * Optional.Present(null) sends an explicit null.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

/**
 * Because every parameter has a default, ProposalInput() builds an instance with nothing set, and
 * copy() can change one field while keeping the rest. Each Boolean flag, such as isDraft or
 * skipSignature, can hold four states: absent, present null, present true or present false. For
 * example, isDraft = Optional.Present(false) sends false, while leaving it out sends nothing. Of
 * the deposit fields, only depositRequired is an Int; the percentage, amount and due date are
 * strings. customTermsAndConditions may be absent or null, or it may be a list whose elements may
 * themselves be null.
 */
data class ProposalInput(
  val emailAddressToSendProposalTo: Optional<String?> = Optional.Absent,
  val firstName: Optional<String?> = Optional.Absent,
  val lastName: Optional<String?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent,
  val address: Optional<String?> = Optional.Absent,
  val isDifferenceContact: Optional<Boolean?> = Optional.Absent,
  val proposalIntroduction: Optional<String?> = Optional.Absent,
  val paymentTermsSection: Optional<String?> = Optional.Absent,
  val depositRequired: Optional<Int?> = Optional.Absent,
  val depositPercentage: Optional<String?> = Optional.Absent,
  val depositDueDate: Optional<String?> = Optional.Absent,
  val depositAmount: Optional<String?> = Optional.Absent,
  val cruiseDetails: Optional<String?> = Optional.Absent,
  val contractItinerary: Optional<String?> = Optional.Absent,
  val showTaxesAndFeesTotalOnly: Optional<Boolean?> = Optional.Absent,
  val sendType: Optional<String?> = Optional.Absent,
  val quickQuoteAcknowledged: Optional<Boolean?> = Optional.Absent,
  val tempQuoteAcknowledged: Optional<Boolean?> = Optional.Absent,
  val orderStatus: Optional<String?> = Optional.Absent,
  val termsAndConditionsLookup: Optional<String?> = Optional.Absent,
  val entertainment: Optional<String?> = Optional.Absent,
  val addOns: Optional<String?> = Optional.Absent,
  val timeline: Optional<String?> = Optional.Absent,
  val setup: Optional<String?> = Optional.Absent,
  val contractTerms: Optional<String?> = Optional.Absent,
  val bookedArea: Optional<String?> = Optional.Absent,
  val parkingNotes: Optional<String?> = Optional.Absent,
  val termsAndConditions: Optional<String?> = Optional.Absent,
  val startTime: Optional<String?> = Optional.Absent,
  val endTime: Optional<String?> = Optional.Absent,
  val boardingTime: Optional<String?> = Optional.Absent,
  val yachtName: Optional<String?> = Optional.Absent,
  val sellerName: Optional<String?> = Optional.Absent,
  val nameOfOrganization: Optional<String?> = Optional.Absent,
  val pendingSignature: Optional<Boolean?> = Optional.Absent,
  val skipSignature: Optional<Boolean?> = Optional.Absent,
  val isDraft: Optional<Boolean?> = Optional.Absent,
  val isSignedBySeller: Optional<Boolean?> = Optional.Absent,
  val counterSignProposalByOthers: Optional<Boolean?> = Optional.Absent,
  val dateSignedBySeller: Optional<String?> = Optional.Absent,
  val vesselId: Optional<String?> = Optional.Absent,
  val proposalTemplateId: Optional<String?> = Optional.Absent,
  val b2BSalesContract: Optional<String?> = Optional.Absent,
  val customTermsAndConditions: Optional<List<InputCustomTermsAndConditions?>?> = Optional.Absent,
  val additionalEmailRecipient: Optional<String?> = Optional.Absent,
  val addAdditionalEmailRecipient: Optional<Boolean?> = Optional.Absent,
  val aircraft: Optional<String?> = Optional.Absent,
  val tailNumber: Optional<String?> = Optional.Absent,
  val pilot: Optional<String?> = Optional.Absent,
  val groundOps: Optional<String?> = Optional.Absent,
  val pilotPhoneNumber: Optional<String?> = Optional.Absent,
  val groundOpsPhoneNumber: Optional<String?> = Optional.Absent,
)
