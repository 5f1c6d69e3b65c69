/*
 * Holds a single compile-time int constant that referencing classes inline.
 */
package com.cymeria.providerstools;

public final class ProviderResourceIds {
    public static final int provider = 2131558402;
}
