/*
 * Nine int ids for XML resources under type byte 0x15, entries 0x0000 to 0x0008 in name order, and
 * the private constructor blocks instances.
 */
package com.telberex.worker;

public final class R$xml {
  /**
   * file_paths and filepaths are separate names, so they get separate ids, 0x0000 and 0x0001.
   */
  public static final int file_paths = 0x7f150000;

  public static final int filepaths = 0x7f150001;

  public static final int network_security_config = 0x7f150002;

  public static final int standalone_badge = 0x7f150003;

  public static final int standalone_badge_gravity_bottom_end = 0x7f150004;

  public static final int standalone_badge_gravity_bottom_start = 0x7f150005;

  public static final int standalone_badge_gravity_top_start = 0x7f150006;

  public static final int standalone_badge_offset = 0x7f150007;

  public static final int util_code_provider_paths = 0x7f150008;

  private R$xml() {
  }
}
