package app.family

import kotlinx.coroutines.CoroutineScope

/**
 * The blood request form's save, as PatientFormSubmit launches it: MemberSaveLambda case 0 (loading
 * while it writes, the error on failure), then [onDone] once the request is written.
 */
@Suppress("FunctionName")
fun SubmitBloodRequest(
    viewModel: FamilySelectViewModel,
    familyId: String,
    patientName: String,
    bloodGroup: String,
    hospital: String,
    phone: String,
    note: String?,
    userId: String,
    onDone: () -> Unit,
): suspend CoroutineScope.() -> Unit = {
    MemberSaveLambda(0, 0, this, viewModel, familyId, patientName, bloodGroup, hospital, phone, note, userId, onDone).run()
}
