package app.heritage

import com.valtetro.app.data.model.SecurityConfig
import java.security.SecureRandom

// Letters and digits that can't be misread for one another (no 0/O, 1/I/L).
private const val INVITE_ALPHABET = "ABCDEFGHJKMNPQRSTUVWXYZ23456789"
private val random = SecureRandom()

/** A new invite code and when it expires (epoch millis, INVITE_CODE_EXPIRY_HOURS from now). */
fun createInviteCode(): Pair<String, Long> {
    val code = (1..8).map { INVITE_ALPHABET[random.nextInt(INVITE_ALPHABET.length)] }.joinToString("")
    return code to System.currentTimeMillis() + SecurityConfig.INVITE_CODE_EXPIRY_HOURS * 3_600_000L
}
