/*
 * Names sixteen audit actions, each paired with a fixed sentence describing it. getEntries returns
 * the constants in declaration order, and getLabel returns the sentence given at declaration.
 */
package com.valtetro.app.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuditAction {
   APPROVED_MEMBER("Approved member join request"),
   REJECTED_MEMBER("Rejected member join request"),
   CHANGED_ROLE("Changed member role"),
   UPDATED_STATUS("Updated member status"),
   MOVED_MEMBER("Moved member to new branch"),
   DELETED_DOCUMENT("Deleted document from vault"),
   ACCESSED_PRIVATE_DOCS("Accessed private documents of inactive member"),
   REGENERATED_INVITE_CODE("Regenerated family invite code"),
   UPDATED_MEMBER_PROFILE("Updated member profile"),
   POSTED_BLOOD_REQUEST("Posted emergency blood request"),
   FULFILLED_BLOOD_REQUEST("Marked blood request as fulfilled"),
   CANCELLED_BLOOD_REQUEST("Cancelled blood request"),
   CREATED_EVENT("Created family event"),
   POSTED_ANNOUNCEMENT("Posted family announcement"),
   DELETED_TRIBUTE("Deleted memorial tribute"),
   UPLOADED_MEMORIAL_MEDIA("Uploaded memorial photo or slide");

   private final String label;
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   /**
    * Each constant's label is set once here and never changes.
    */
   private AuditAction(String label) {
      this.label = label;
   }

   public static EnumEntries<AuditAction> getEntries() {
      return $ENTRIES;
   }

   /**
    * For example, CHANGED_ROLE returns "Changed member role".
    */
   public final String getLabel() {
      return this.label;
   }
}
