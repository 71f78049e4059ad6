/*
 * FieldContainer entry with four mutable text fields, each null until set.
 */
package unnamed;

public final class TextFieldGroup extends FieldContainer.Entry {
        public String firstText;
        public String secondText;
        public String thirdText;
        public String fourthText;
    }
