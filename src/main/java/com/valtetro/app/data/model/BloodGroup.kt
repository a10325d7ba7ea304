package com.valtetro.app.data.model

enum class BloodGroup(val label: String, val displayName: String, val isPositive: Boolean) {
    /**
     * Entries must stay in this order because the compatibility matrix is indexed by ordinal;
     * reordering or inserting one silently remaps every row and column.
     */
    O_NEG("O-", "O Negative", false),
    O_POS("O+", "O Positive", true),
    A_NEG("A-", "A Negative", false),
    A_POS("A+", "A Positive", true),
    B_NEG("B-", "B Negative", false),
    B_POS("B+", "B Positive", true),
    AB_NEG("AB-", "AB Negative", false),
    AB_POS("AB+", "AB Positive", true);

    companion object {
        /**
         * Accepts either the label ("A+") or the constant name ("A_POS"), ignoring case; null or
         * an unmatched string gives null.
         */
        fun fromString(s: String?): BloodGroup? = entries.find {
            it.label.equals(s, ignoreCase = true) ||
            it.name.equals(s, ignoreCase = true)
        }

        // Row = Donor, Column = Recipient. true = donor can give to recipient.
        //
        // Standard ABO+Rh rules:
        //   O-  → gives to everyone  (universal donor)
        //   O+  → gives to O+/A+/B+/AB+
        //   A-  → gives to A-/A+/AB-/AB+
        //   A+  → gives to A+/AB+
        //   B-  → gives to B-/B+/AB-/AB+
        //   B+  → gives to B+/AB+
        //   AB- → gives to AB-/AB+
        //   AB+ → gives to AB+ only        (universal recipient)
        //
        // Row and column order follow the enum declaration order.
        //
        //                   O-    O+    A-    A+    B-    B+   AB-   AB+
        val COMPATIBILITY_MATRIX = arrayOf(
            /* O_NEG */ booleanArrayOf(true,  true,  true,  true,  true,  true,  true,  true ),
            /* O_POS */ booleanArrayOf(false, true,  false, true,  false, true,  false, true ),
            /* A_NEG */ booleanArrayOf(false, false, true,  true,  false, false, true,  true ),
            /* A_POS */ booleanArrayOf(false, false, false, true,  false, false, false, true ),
            /* B_NEG */ booleanArrayOf(false, false, false, false, true,  true,  true,  true ),
            /* B_POS */ booleanArrayOf(false, false, false, false, false, true,  false, true ),
            /* AB_NEG*/ booleanArrayOf(false, false, false, false, false, false, true,  true ),
            /* AB_POS*/ booleanArrayOf(false, false, false, false, false, false, false, true )
        )

        fun fromLabel(label: String?): BloodGroup? = fromString(label)

        /**
         * Reads the donor's row, so the result keeps declaration order, e.g. A_POS gives [A+,
         * AB+].
         */
        fun canDonateTo(donor: BloodGroup): List<BloodGroup> =
            entries.filter { recipient ->
                COMPATIBILITY_MATRIX[donor.ordinal][recipient.ordinal]
            }

        /**
         * Reads the recipient's column instead, e.g. A_NEG gives [O-, A-].
         */
        fun compatibleDonorsFor(recipient: BloodGroup): List<BloodGroup> =
            entries.filter { donor ->
                COMPATIBILITY_MATRIX[donor.ordinal][recipient.ordinal]
            }

        /** Labels of the groups that [donorLabel] can donate to; empty if the label is unknown. */
        fun canDonateToLabels(donorLabel: String): List<String> =
            fromString(donorLabel)?.let { donor -> canDonateTo(donor).map { it.label } } ?: emptyList()

        /** Labels of the groups that can donate to [recipientLabel]; empty if the label is unknown. */
        fun compatibleDonorLabels(recipientLabel: String): List<String> =
            fromString(recipientLabel)?.let { recipient -> compatibleDonorsFor(recipient).map { it.label } } ?: emptyList()

        /** Returns true if [donor] can donate to [recipient]. */
        fun isCompatible(donor: BloodGroup, recipient: BloodGroup): Boolean =
            COMPATIBILITY_MATRIX[donor.ordinal][recipient.ordinal]

        /** All blood group labels. */
        val allLabels: List<String> = entries.map { it.label }

        /**
         * Its matrix row is entirely true.
         */
        val universalDonor    = O_NEG
        /**
         * Its matrix column is entirely true.
         */
        val universalRecipient = AB_POS
    }
}
