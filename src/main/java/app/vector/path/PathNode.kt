package app.vector.path

import app.graphics.PathSegment

/**
 * A vector element holding path data nodes and a path name.
 */
abstract class PathNode : VectorElement {
    var pathName: String? = null

    /**
     * Path data nodes. When k_2.t accepts the new nodes, their values are copied
     * into the current nodes; otherwise the nodes are replaced by k_2.G(morphData).
     */
    var pathData: Array<PathSegment>? = null
        set(morphData) {
            // When k_2.t rejects the new nodes, they are replaced by k_2.G(morphData) rather than
            // written into the current nodes.
            if (!kotlin.jvm.internal.k_2.t(field, morphData)) {
                field = kotlin.jvm.internal.k_2.G(morphData)
            } else {
                // Copying in place keeps the existing node objects, so holders of them see the new
                // command and values.
                val nodes = field!!
                for (i in morphData!!.indices) {
                    nodes[i].command = morphData[i].command
                    for (j in morphData[i].values.indices) {
                        nodes[i].values[j] = morphData[i].values[j]
                    }
                }
            }
        }


    var pathDataCount: Int = 0

    var pathDataSize: Int = 0

    constructor() : super() {}

    /**
     * Creates a PathNode from the given one; the path data is passed through k_2.G.
     * @param copy The PathNode to copy from.
     */
    constructor(copy: PathNode) : super() {
        pathName = copy.pathName
        pathDataSize = copy.pathDataSize
        // Path data goes through k_2.G, as in the pathData setter.
        pathData = kotlin.jvm.internal.k_2.G(copy.pathData)
    }
}
