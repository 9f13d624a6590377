package app.resources;

public final class ResourceIdsPrimary {

  /**
   * Fixed value that must match the generated resource table; it changes whenever resources are
   * regenerated.
   */
  public static final int drawableResourceId = 2131230858;
}
