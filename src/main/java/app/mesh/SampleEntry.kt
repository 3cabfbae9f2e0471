package app.mesh

/** One mesh path: vertex and command counts, positions (three floats each) and texture coordinates (two each). */
class SampleEntry(
    val numVerts: Int,
    val numCommands: Int,
    val vertices: FloatArray,
    val textureCoords: FloatArray
)
