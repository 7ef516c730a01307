// Stand-in: Firebase's ComponentRegistrar (a library's list of components for the Firebase container).
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<?> getComponents();
}
