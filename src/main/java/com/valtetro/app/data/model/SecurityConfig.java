/*
 * Gathers security settings as static final primitive constants. Java inlines these into calling
 * code at compile time, so changing a value requires recompiling its users.
 */
package com.valtetro.app.data.model;

public final class SecurityConfig {
   public static final SecurityConfig INSTANCE = new SecurityConfig();
   public static final int INVITE_CODE_EXPIRY_HOURS = 48;
   public static final int MIN_PASSWORD_LENGTH = 8;
   public static final boolean REAUTH_REQUIRED_ACTIONS = true;
   public static final int SESSION_TIMEOUT_DAYS = 30;
   public static final int $stable = 0;

   private SecurityConfig() {
   }
}
