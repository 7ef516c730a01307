/*
 * Pairs an image source with an IndexHolder created with 0 for each holder.
 */
package unnamed;

public final class ServiceHolder {

  public final ImageSource context;

  public final IndexHolder cache;

  public ServiceHolder(ImageSource context) {
    this.context = context;
    this.cache = new IndexHolder(0);
  }
}
