package app.heritage

import com.valtetro.app.data.model.DocumentType

/** Shared UI helpers of the heritage screens. */
object AppUiUtils {
    /** The display label of a document type ("Birth Certificate", "Land Deed", ...). */
    @JvmStatic
    fun getDocumentTypeLabel(type: DocumentType): String = type.label
}
