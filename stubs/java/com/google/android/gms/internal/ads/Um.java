// Stand-in for the byte-array pool that the app's image header parser is handed (Glide's
// ArrayPool under the name the renaming gave it).
package com.google.android.gms.internal.ads;

public interface Um {
}
