package app.family

import android.net.Uri
import app.family2.MemberRepository
import com.valtetro.app.core.model.Member

/**
 * MemberRepository.addMember under the argument names the add-child save gives it: member is the
 * parent, then the child's full name, nickname, date of birth, phone, the adding user's id, the
 * parent ids and the photo.
 */
internal suspend fun MemberRepository.addMember(
    member: Member,
    familyId: String,
    memberId: String,
    category: String,
    value: String,
    subject: String,
    images: ArrayList<String>,
    audioUri: Uri?,
) = addMember(
    parent = member,
    fullName = familyId,
    nickname = memberId,
    dateOfBirth = category,
    phoneNumber = value,
    addedByUserId = subject,
    parentIds = images,
    photoUri = audioUri,
)
