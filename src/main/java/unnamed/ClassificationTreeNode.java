/*
 * Classification tree node identified only by its classification id, which drives equality,
 * hashing and the text form.
 */
package unnamed;

public final class ClassificationTreeNode extends TaxClass {
    public final int classificationId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassificationTreeNode)) {
            return false;
        }
        if (this.classificationId == ((ClassificationTreeNode) obj).classificationId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.classificationId;
    }

    @Override
    public final String toString() {
        // The id is nested inside a second label. For id 7 the text is
        // ClassificationTree(parentCategoryOrClassificationId=ClassificationId(value=7)).
        return "ClassificationTree(parentCategoryOrClassificationId="
                + ("ClassificationId(value=" + this.classificationId + ")") + ")";
    }

    public ClassificationTreeNode(int i) {
        super(0);
        this.classificationId = i;
    }
}
