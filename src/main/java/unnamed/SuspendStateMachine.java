/*
 * Continuation for FontCatalog.downloadFont whose fields hold its state across suspensions.
 * invokeSuspend stores the resumed result, sets the sign bit of ibyte, then calls
 * owner.downloadFont(null, this) again.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationBase {

  public Object result;

  public int ibyte;

  public final FontCatalog owner;

  public BookFile2 flowRecords;

  public FontRecord record;

  public String tag;

  public String directory;

  public SuspendStateMachine(FontCatalog loader, ContinuationBase cont) {

    super(cont);

    this.owner = loader;

  }

  @Override
  public final Object invokeSuspend(Object result) {

    this.result = result;

    this.ibyte |= Integer.MIN_VALUE;

    return this.owner.downloadFont(null, this);

  }
}
