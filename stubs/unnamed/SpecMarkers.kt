// Stand-in: three of the app's renamed constant objects that BookJson keeps at file level (an
// animation spec, a spacing and a config of the Compose UI it builds on); nothing reads their
// content, so each holds only the kind it was made with.
package unnamed

class SpecHolder(@JvmField val kind: Byte)

class SpacingSpec(@JvmField val kind: Byte)

class ConfigSpec(@JvmField val kind: Byte)
