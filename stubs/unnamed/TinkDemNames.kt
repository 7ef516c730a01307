// Stand-in: Tink's ECIES DEM choice under the app's renamed names; each DEM is Tink's own
// (EciesDemHelper, served), picked by its parameters.
package unnamed

import com.google.crypto.tink.Parameters
import com.google.crypto.tink.hybrid.EciesParameters
import com.google.crypto.tink.hybrid.internal.EciesDemHelper

typealias DemPrimitive = EciesDemHelper.Dem
typealias DirectDemParameters = com.google.crypto.tink.aead.AesGcmParameters
typealias AeadDemParameters = com.google.crypto.tink.aead.AesCtrHmacAeadParameters
typealias CompositeDemParameters = com.google.crypto.tink.daead.AesSivParameters

/** The ECIES parameters, with their DEM parameters as `parameters`. */
class DemConfig(@JvmField val ecies: EciesParameters) {
    val parameters: Parameters get() = ecies.demParameters
}

/** The DEM Tink makes for the parameters (the curve does not change the DEM). */
fun AeadDem(parameters: Parameters): DemPrimitive = EciesDemHelper.getDem(
    EciesParameters.builder()
        .setCurveType(EciesParameters.CurveType.NIST_P256)
        .setHashType(EciesParameters.HashType.SHA256)
        .setNistCurvePointFormat(EciesParameters.PointFormat.UNCOMPRESSED)
        .setVariant(EciesParameters.Variant.NO_PREFIX)
        .setDemParameters(parameters)
        .build(),
)

fun DirectDem(parameters: DirectDemParameters): DemPrimitive = AeadDem(parameters)
