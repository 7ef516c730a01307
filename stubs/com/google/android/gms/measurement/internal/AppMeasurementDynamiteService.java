// Stand-in: Play services' app measurement service (loaded as a dynamite module); none is loaded here,
// so only the type stands (AppMeasurementBinding holds one).
package com.google.android.gms.measurement.internal;

public abstract class AppMeasurementDynamiteService {
}
