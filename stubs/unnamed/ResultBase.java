// Stand-in: the base of the library's result providers (Tink's Key): the id requirement its keys
// report (RequestContext.getRequestCode).
package unnamed;

public abstract class ResultBase implements AuthCredential {
    public abstract Integer getRequestCode();
}
