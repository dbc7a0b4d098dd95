/*
 * Linearly interpolates between two packed ARGB colors, one 8-bit channel at a time.
 */
package app.common;

public class ColorUtils {

  public static int blend(float alpha, int startColor, int endColor) {
    final float ratio = alpha;

    final int start_alpha = (startColor >> 24) & 0xff;
    final int start_red   = (startColor >> 16) & 0xff;
    final int start_green = (startColor >>  8) & 0xff;
    final int start_blue  = (startColor      ) & 0xff;

    final int end_alpha = (endColor >> 24) & 0xff;
    final int end_red   = (endColor >> 16) & 0xff;
    final int end_green = (endColor >>  8) & 0xff;
    final int end_blue  = (endColor      ) & 0xff;

    // Each channel moves from start toward end by ratio, truncated toward zero; for example, ratio
    // 0.5 with red going from 0x00 to 0xFF gives 0 + (int)127.5 = 127. Keep alpha within 0 to 1,
    // because outside that range a channel can exceed 8 bits and overlap its neighbour's bits.
    return ((start_alpha + (int)(ratio * (end_alpha - start_alpha))) << 24)|
            ((start_red   + (int)(ratio * (end_red   - start_red  ))) << 16)|
            ((start_green + (int)(ratio * (end_green - start_green))) <<  8)|
            ((start_blue  + (int)(ratio * (end_blue  - start_blue ))));
  }
}
