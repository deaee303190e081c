/*
 * One raw resource id, type byte 0x11, entry 0, with no instances.
 */
package com.telberex.worker;

public final class R$raw {
  public static final int picture_music = 0x7f110000;

  private R$raw() {
  }
}
