/*
 * Reads file metadata through java.nio and maps it to FileInfo. readFileInfo decodes the path
 * bytes as UTF-8, reads basic attributes without following links and converts each timestamp to
 * epoch milliseconds. toEpochMillisOrNull turns an exact 0 into null.
 */
package unnamed;

import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public class NioFileSystemAccess extends JvmFileSystemAccess {
    public static Long toEpochMillisOrNull(FileTime value) {
        long epochMillis = value.toMillis();
        if (epochMillis != 0L) {
            return epochMillis;
        }
        return null;
    }

    @Override
    public final FileInfo readFileInfo(FilePath path) {
        try {
            Path nioPath = Paths.get(path.bytes.utf8());
            BasicFileAttributes attributes;
            try {
                // With NOFOLLOW_LINKS a symbolic link is described as itself, so isRegularFile and
                // isDirectory are both false for it and only its target path is read. A
                // FileSystemException, such as NoSuchFileException for a missing path, yields
                // null.
                attributes = Files.readAttributes(nioPath, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            } catch (FileSystemException e) {
                return null;
            }
            Path symlinkTarget = attributes.isSymbolicLink() ? Files.readSymbolicLink(nioPath) : null;
            boolean isRegularFile = attributes.isRegularFile();
            boolean isDirectory = attributes.isDirectory();
            FilePath symlinkTargetPath = symlinkTarget != null ? PathParser.parse(symlinkTarget.toString()) : null;
            Long size = Long.valueOf(attributes.size());
            FileTime creationTime = attributes.creationTime();
            Long createdAtMillis = creationTime != null ? toEpochMillisOrNull(creationTime) : null;
            FileTime modifiedTime = attributes.lastModifiedTime();
            Long modifiedAtMillis = modifiedTime != null ? toEpochMillisOrNull(modifiedTime) : null;
            FileTime accessTime = attributes.lastAccessTime();
            Long accessedAtMillis = accessTime != null ? toEpochMillisOrNull(accessTime) : null;
            return new FileInfo(isRegularFile, isDirectory, symlinkTargetPath, size, createdAtMillis, modifiedAtMillis, accessedAtMillis, 128);
        } catch (Throwable thrown) {
            // Any other failure, including any exception from readSymbolicLink or Paths.get, is
            // rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is to an erased type and never fails, so the caller's throw statement is never
        // reached; the return type only lets the call be written after throw.
        throw (T) thrown;
    }
}
