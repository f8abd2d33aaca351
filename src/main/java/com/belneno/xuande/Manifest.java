/*
 * Keeps one custom permission name as a string constant under permission.
 */
package com.belneno.xuande;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.belneno.xuande.permission.JPUSH_MESSAGE";
  }
}
