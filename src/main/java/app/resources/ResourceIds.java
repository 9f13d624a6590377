/*
 * Two fixed numeric resource ids: one drawable, one raw resource.
 */
package app.resources;

public final class ResourceIds {

  public static final int drawableResourceId = 2131230858;

  public static final int rawResourceId = 2131755009;
}
