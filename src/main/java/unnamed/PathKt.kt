package unnamed

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

@JvmField
internal val SLASH = "/".encodeUtf8()

@JvmField
internal val BACKSLASH = "\\".encodeUtf8()

@JvmField
internal val SEPARATORS = "/\\".encodeUtf8()

@JvmField
internal val DOT = ".".encodeUtf8()

@JvmField
internal val DOT_DOT = "..".encodeUtf8()

/** Resolve a [Path] relative to this one. */
internal fun Path.resolve(other: Path, normalize: Boolean): Path {
  // A path with a root replaces this one outright, so resolving "/b" against "a" gives "/b".
  if (other.rootLength != -1 || other.root != null) return other

  // The joining separator is this path's own, else the other path's, else the platform's. So "a/b"
  // joined with "c" gives "a/b/c" even on Windows.
  var separator = this.findSeparator()
  if (separator == null) {
    separator = other.findSeparator()
    if (separator == null) separator = Path.DIRECTORY_SEPARATOR.stringToSeparator()
  }

  val result = Buffer()
  result.write(bytes)
  // Only a non-empty base gets a joining separator, so resolving "b" against an empty path gives
  // "b", not "/b".
  if (result.size > 0) result.write(separator)
  result.write(other.bytes)
  return result.normalize(normalize)
}

internal fun Path.findSeparator(): ByteString? = when {
  // Slash is checked first, so a path holding both kinds joins with '/'.
  bytes.indexOf(SLASH) != -1 -> SLASH
  bytes.indexOf(BACKSLASH) != -1 -> BACKSLASH
  else -> null
}

/**
 * Returns the length of this path's root, or -1 if it has none. That is 1 for a path starting
 * with "/" or "\", 3 for a drive letter path like "C:\", and the index of the backslash after the
 * server name for a UNC path.
 */
internal val Path.rootLength: Int
  get() {
    val pathBytes = bytes

    return when {
      pathBytes.size == 0 -> -1
      pathBytes.getByte(0) == '/'.code.toByte() -> 1
      pathBytes.getByte(0) == '\\'.code.toByte() -> when {
        // Might be a windows UNC path?
        pathBytes.size <= 2 || pathBytes.getByte(1) != '\\'.code.toByte() -> 1
        // A UNC root runs up to the backslash after the server name.
        else -> pathBytes.indexOf(BACKSLASH, 2).let { if (it == -1) pathBytes.size else it }
      }
      // Might be a windows drive absolute path?
      pathBytes.size <= 2 || pathBytes.getByte(1) != ':'.code.toByte() ||
        pathBytes.getByte(2) != '\\'.code.toByte() -> -1
      // Reached only for an "X:\" prefix; X must be an ASCII letter, so "C:\a" has root length 3
      // but "1:\a" has none.
      pathBytes.getByte(0) in 'a'.code.toByte()..'z'.code.toByte() ||
        pathBytes.getByte(0) in 'A'.code.toByte()..'Z'.code.toByte() -> 3
      else -> -1
    }
  }

/**
 * Returns a normalized path. When [sourceBytesAreNormalizedPath] is true, a ".." also removes the
 * component before it.
 */
internal fun Buffer.normalize(sourceBytesAreNormalizedPath: Boolean): Path {
  val result = Buffer()

  var separator: ByteString? = null
  var slashLevel = 0

  // Consume the leading slashes; the first one decides the separator.
  while (this.rangeEquals(0L, SLASH) || this.rangeEquals(0L, BACKSLASH)) {
    val b = this.readByte()
    // Each leading separator byte is consumed here; only the first one sets the separator.
    if (separator == null) separator = b.toSeparator()
    slashLevel++
  }

  // Two or more leading backslashes start a UNC path.
  val isUncServerOrShare = slashLevel >= 2 && separator == BACKSLASH
  // Two leading slashes are not UNC and collapse to one, so "//a" becomes "/a"; two backslashes
  // are both kept.
  if (isUncServerOrShare) {
    result.write(separator!!)
    result.write(separator)
  } else if (slashLevel > 0) {
    // Emit a leading slash to be used as the first separator.
    result.write(separator!!)
  } else {
    // Find the next separator. If there are none, use the platform's separator.
    val nextSeparator = this.indexOfElement(SEPARATORS)
    if (separator == null) {
      separator = if (nextSeparator == -1L) {
        Path.DIRECTORY_SEPARATOR.stringToSeparator()
      } else {
        this[nextSeparator].toSeparator()
      }
    }

    // Keep a windows drive prefix such as "C:" or "C:\" as it is.
    if (separator == BACKSLASH && this.size >= 2L && this[1L] == ':'.code.toByte()) {
      val driveLetter = this[0L].toInt().toChar()
      if (driveLetter in 'a'..'z' || driveLetter in 'A'..'Z') {
        // With "C:\x" the next separator is at index 2, so "C:\" is kept; with "C:x" only "C:" is.
        if (nextSeparator == 2L) {
          result.write(3L, this)
        } else {
          result.write(2L, this)
        }
      }
    }
  }

  // Whether a root was written, which '..' can't climb above.
  val fromClipToEof = result.size > 0

  val components = mutableListOf<ByteString>()
  while (!this.exhausted()) {
    val nextSlash = this.indexOfElement(SEPARATORS)

    // The last component has no trailing separator and takes the rest of the buffer.
    val component = if (nextSlash == -1L) {
      this.readByteString(this.size)
    } else {
      // The separator byte itself is dropped. Doubled separators give empty components, which are
      // skipped below.
      this.readByteString(nextSlash).also { this.readByte() }
    }

    when (component) {
      DOT_DOT -> {
        when {
          // '..' can't go above the root.
          fromClipToEof && components.isEmpty() -> continue
          // '..' clips the previous component.
          sourceBytesAreNormalizedPath
              && (fromClipToEof || components.isNotEmpty() && components.last() != DOT_DOT) -> {
            // The UNC server name is never clipped.
            if (isUncServerOrShare && components.size == 1) continue
            // "a/b/../c" gives "a/c". In "a/../.." the second ".." has nothing to clip and is
            // kept, giving "..". Without the flag, relative ".." stays as written.
            components.removeLastOrNull()
            continue
          }
        }
      }
      // '.' is a no-op and emits no component.
      DOT, ByteString.EMPTY -> continue
    }

    components.add(component)
  }

  for (i in components.indices) {
    // Every join uses the one chosen separator, so a relative "a\b/c" becomes "a\b\c".
    if (i > 0) result.write(separator)
    result.write(components[i])
  }

  // If the path is now empty, emit a single '.' character.
  if (result.size == 0L) {
    // "a/.." normalizes to ".".
    result.write(DOT)
  }

  return Path(result.readByteString(result.size))
}

/** Returns the separator this byte stands for; it must be '/' or '\'. */
internal fun Byte.toSeparator(): ByteString = when (this) {
  '/'.code.toByte() -> SLASH
  '\\'.code.toByte() -> BACKSLASH
  else -> {
    unreachable("not a directory separator: $this")
  }
}

/** Returns the separator this string stands for; it must be "/" or "\". */
internal fun String.stringToSeparator(): ByteString = when (this) {
  "/" -> SLASH
  "\\" -> BACKSLASH
  else -> unreachable("not a directory separator: $this")
}
