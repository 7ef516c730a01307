// Stand-in for the event transport's backend factory (datatransport's BackendFactory, here under
// the CCT backend's name; an AAR): the type that the backend registry instantiates by class name.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
  public CctBackendFactory() {}
}
