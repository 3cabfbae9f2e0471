package app.projection

import app.mesh.SampleEntry

/** The mesh paths of one projection sample. */
class SampleGroup(val paths: Array<SampleEntry>)
