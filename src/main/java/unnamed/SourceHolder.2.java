package unnamed;

public final class SourceHolder implements MarkerInterface {
   public final Source source;

   public SourceHolder(Source source) {
      this.source = source;
   }
}
