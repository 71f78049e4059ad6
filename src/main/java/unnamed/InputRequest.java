/*
 * Pairs an Image2 with a ScopeProvider for use as a value key. Two requests are equal only when
 * they hold the very same image instance and equal frameInfo.
 */
package unnamed;

public final class InputRequest {
    public final Image2 image;
    public final ScopeProvider frameInfo;

    public InputRequest(Image2 image2, ScopeProvider scopeProvider) {
        this.image = image2;
        this.frameInfo = scopeProvider;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InputRequest) {
                InputRequest other2 = (InputRequest) other;
                // The image is compared by reference, while hashCode calls image.hashCode(). Both
                // fields must be non-null, because equals dereferences frameInfo and hashCode
                // dereferences both.
                if (this.image != other2.image) {
                    return false;
                }
                if (this.frameInfo.equals(other2.frameInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 * image + frameInfo.
        return (31 * this.image.hashCode()) + this.frameInfo.hashCode();
    }

    @Override
    public String toString() {
        return "InputRequest(image=" + this.image + ", frameInfo=" + this.frameInfo + ")";
    }
}
