package com.android.volley;

/**
 * @description
 * User defined constants
 */
public final class R {
   private R() {}

   /**
    * @description
    * constants-Strings
    */
   public static final class string {
      public static final int auth_failed=0x7f0f0036;
      public static final int generic_error=0x7f0f006f;
      public static final int generic_server_down=0x7f0f0070;
      public static final int generic_server_timeout=0x7f0f0071;
      public static final int no_internet=0x7f0f00a9;
      public static final int no_network_connection=0x7f0f00aa;
      public static final int parsing_failed=0x7f0f00b2;

      private string() {}
   }
   /**
    * @description
    * constants-Dimensions
    */
   public static final class dimen {
      public static final int photo_crop_stroke_width=0x7f0700cf;
      public static final int photo_crop_width=0x7f0700d0;
      public static final int photo_preview_size=0x7f0700d1;

      private dimen() {}
   }
   /**
    * @description
    * constants-Colors
    */
   public static final class color {
      public static final int photo_crop_dim_color=0x7f06007d;
      public static final int photo_crop_highlight_color=0x7f06007e;
      public static final int solid_black=0x7f06008e;

      private color() {}
   }
}
