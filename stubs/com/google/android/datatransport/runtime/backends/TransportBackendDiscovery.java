// Stand-in for the event transport's discovery service (an AAR): the component whose manifest
// meta-data ("backend:<name>" = class names) lists the transport backends. Not bound by anything.
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class TransportBackendDiscovery extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
