// Library members moved whole and unchanged out of AutoSizeHelper: protobuf's CodedOutputStream writer (its constructor
// on the shrunk output class, writeGroup and writeBytes), which only the protobuf library's own code calls and which
// reach only its non-public internals. This file stays out of the build.
package unnamed

import com.google.protobuf.ByteString

/** The moved members, as they stood in AutoSizeHelper. */
private class AutoSizeHelperLibraryCases {
// from AutoSizeHelper (line 79)
    constructor(output: com.google.protobuf.l) {
        this.kind = 19
        this.target = output
        // Gives the output object a reference back to this helper.
        output.a = this
    }

// from AutoSizeHelper (line 111)
    // In protobuf wire format, 3 and 4 are the start-group and end-group wire types, so the
    // message body must be written between the two calls with the same tag.
    fun writeGroup(protoTag: Int, value: Any?, schema: com.google.protobuf.x) {
        val l = target as com.google.protobuf.l
        val message = value as ProtoMessage?
        l.x(protoTag, 3)
        schema.e(message, l.a)
        l.x(protoTag, 4)
    }

// from AutoSizeHelper (line 492)
    fun writeBytes(protoTag: Int, string: ByteString?) {
        (target as com.google.protobuf.l).m(protoTag, string)
    }
}
