package app.resources;

public final class ResourceIdsSecondary {

  /**
   * Fixed value that must match the generated resource table; it changes whenever resources are
   * regenerated.
   */
  public final static int resourceId = 2131755009;
}
