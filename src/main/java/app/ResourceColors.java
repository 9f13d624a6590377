package app;

import com.iflexafrica.R;

/**
 * Colour resource ids of the app's default scheme; callers resolve them with ContextCompat.getColor.
 */
public final class ResourceColors {

  /**
   * Primary comes first in every two-colour gradient the theme builds.
   */
  public static final int primaryColor = R.color.colorPrimary;
  public static final int primaryDarkColor = R.color.colorPrimaryDark;
}
