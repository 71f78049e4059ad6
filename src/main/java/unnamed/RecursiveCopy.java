/*
 * Helpers for one step of a recursive path copy. copyEntry checks an entry's name and looks for a
 * directory loop, resolves its target, runs the copy action and turns the action's answer into a
 * FileVisitResult. Any exception in that step goes to onCopyError, which asks the error handler
 * whether to stop or skip. resolveTarget places each entry at the same relative spot under the
 * target root, rebuilding the path name by name when the two roots are on different file systems.
 * Unless told otherwise, it rejects any result outside the target root.
 */
package unnamed;

import java.nio.file.FileSystemLoopException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;
import kotlin.io.path.CopyActionResult;
import kotlin.io.path.IllegalFileNameException;
import kotlin.io.path.OnErrorResult;

public class RecursiveCopy extends EmptyMarker4 {

    public static final void checkName(Path path) throws IllegalFileNameException {
        String name = PathNames.fileNameOrEmpty(path);
        // Each hash test only narrows the choice and the equals call decides. So only ".", "..",
        // "./", ".\\", "../" and "..\\" throw, and every other name passes.
        int hashCode = name.hashCode();
        if (hashCode != 46) {
            if (hashCode != 1518) {
                if (hashCode != 45679) {
                    if (hashCode != 45724) {
                        if (hashCode != 1472) {
                            if (hashCode == 1473 && name.equals("./")) {
                                throw new IllegalFileNameException(path);
                            }
                        } else if (name.equals("..")) {
                            throw new IllegalFileNameException(path);
                        }
                    } else if (name.equals("..\\")) {
                        throw new IllegalFileNameException(path);
                    }
                } else if (name.equals("../")) {
                    throw new IllegalFileNameException(path);
                }
            } else if (name.equals(".\\")) {
                throw new IllegalFileNameException(path);
            }
        } else if (name.equals(".")) {
            throw new IllegalFileNameException(path);
        }
    }

    public static final FileVisitResult copyEntry(ArrayList arrayList, t74 copyAction, Path path, Path path2, Path path3, t74 onError, Path path4) {
        try {
            // These checks run only once the list is non-empty. Its last element is used as the
            // parent, so with an empty list the entry is neither name-checked nor loop-checked.
            if (!arrayList.isEmpty()) {
                checkName(path4);
                Object parent = kotlin.collections.CollectionsKt.last(arrayList);
                parent.getClass();
                // A non-link entry that is the same file as that parent is reported as a
                // FileSystemLoopException. The catch below hands that exception to onError.
                // Symbolic links skip this test.
                if (!Files.isSymbolicLink(path4) && Files.isSameFile(path4, (Path) parent)) {
                    String path4Str = path4.toString();
                    throw new FileSystemLoopException(path4Str);
                }
            }
            // The target is resolved with checks on (false), so a target outside the root raises
            // an exception, which the catch routes to onCopyError.
            switch ((CopyActionResult) copyAction.invoke(DefaultCopyContext.INSTANCE, path4, resolveTarget(path, path2, path3, path4, false))) {
                case CONTINUE:
                    return FileVisitResult.CONTINUE;
                case TERMINATE:
                    return FileVisitResult.TERMINATE;
                case SKIP_SUBTREE:
                    return FileVisitResult.SKIP_SUBTREE;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } catch (Exception e) {
            return onCopyError(onError, path, path2, path3, path4, e);
        }
    }

    /**
     * Maps entry path4 under source root path to the same relative place under path2 and checks
     * the result against path3. z turns off the name-count and containment checks, as the error
     * path needs.
     */
    public static final Path resolveTarget(Path path, Path path2, Path path3, Path path4, boolean z) {
        try {
            Path resolve = path2;
            path.getClass();
            Object obj;
            try {
                PathRelativizer.INSTANCE.getClass();
                // Example: a root of /src and an entry of /src/a/b give the relative path a/b.
                obj = PathRelativizer.relativize(path4, path);
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException(e.getMessage() + "\nthis path: " + path4 + "\nbase path: " + path, e);
            }
            if (path4.getFileSystem() == path2.getFileSystem()) {
                resolve = path2.resolve((Path) obj);
            } else if (((Path) obj).getNameCount() > 0) {
                String obj2 = ((Path) obj).getName(0).toString();
                int nameCount = ((Path) obj).getNameCount() - 1;
                String[] strArr2 = new String[nameCount];
                for (int i3 = 0; i3 < nameCount; i3++) {
                    strArr2[i3] = ((Path) obj).getName(i3 + 1).toString();
                }
                Path path6 = path2.getFileSystem().getPath(obj2, Arrays.copyOf(strArr2, nameCount));
                resolve = path2.resolve(path6);
                // The name counts differ when the target system splits a name differently, for
                // example when a source name contains the target's separator. The depth of the
                // result below path3 must then equal the depth of path4 below path, or the entry
                // is refused.
                if (!z && path6.getNameCount() != ((Path) obj).getNameCount()) {
                    resolve.getClass();
                    int i = path3.getNameCount();
                    int i2 = path.getNameCount();
                    if (resolve.getNameCount() - i != path4.getNameCount() - i2) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Source path, when resolved in the target directory, has a different number of name elements (parts relative to the source root: ");
                        sb.append(kotlin.collections.CollectionsKt.joinToString((Path) obj, ", ", "[", "]", -1, "...", new PathNameFormatter((byte) 0)));
                        sb.append(") than the target path (parts relative to the target root: ");
                        sb.append(kotlin.collections.CollectionsKt.joinToString(path6, ", ", "[", "]", -1, "...", new PathNameFormatter((byte) 1)));
                        sb.append(").");
                        throw new IllegalFileNameException(path4, resolve, sb.toString());
                    }
                }
            }
            // Normalizing removes .. parts before the prefix test, so an entry that would land
            // outside path3 is rejected unless z is set.
            if (z || resolve.normalize().startsWith(path3)) {
                resolve.getClass();
                return resolve;
            }
            throw new IllegalFileNameException(path4, resolve, "Copying files to outside the specified target directory is prohibited. The directory being recursively copied might contain an entry with an illegal name.");
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, checked ones included, without wrapping
            // it.
            throw sneakyThrow(th);
        }
    }

    public static final FileVisitResult onCopyError(t74 onError, Path path, Path path2, Path path3, Path path4, Exception exc) {
        // The target is resolved here with z set to true, so computing it for the error report
        // cannot itself fail the name-count or containment checks.
        OnErrorResult onErrorResult = (OnErrorResult) onError.invoke(path4, resolveTarget(path, path2, path3, path4, true), exc);
        // Only the handler's TERMINATE and SKIP_SUBTREE answers become visit results; any other
        // answer goes to Unreachable.noWhenBranchMatched.
        switch (onErrorResult) {
            case TERMINATE:
                return FileVisitResult.TERMINATE;
            case SKIP_SUBTREE:
                return FileVisitResult.SKIP_SUBTREE;
            default:
                Unreachable.noWhenBranchMatched();
                return null;
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
