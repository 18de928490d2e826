/*
 * Provides one shared SecureRandom, created when the class is first initialized.
 */
package app.security;

import java.security.SecureRandom;

import org.jetbrains.annotations.NotNull;

public final class SecureRandomHolder {

    @NotNull
    public static final SecureRandom RANDOM = new SecureRandom();
}
