/*
 * Immutable holder for five optional text fields of compliance data, with value-based equality,
 * hashing and a labelled text form. All three overrides visit the fields in one fixed order: THC,
 * CBD, product type, equivalentTo, volume. Any field may be null, and each method treats null as a
 * distinct value instead of failing on it.
 */
package unnamed;

public final class ComplianceInformation {
    public final String thcContent;
    public final String cbdContent;
    public final String retailMarijuanaProductType;
    public final String equivalentTo;
    public final String volume;

    /**
     * Stores each argument as given, with no null checks or trimming, so any string is accepted
     * and is later compared exactly.
     */
    public ComplianceInformation(String thc, String cbd, String retailMarijuanaProductType, String equivalentTo, String volume) {
        this.thcContent = thc;
        this.cbdContent = cbd;
        this.retailMarijuanaProductType = retailMarijuanaProductType;
        this.equivalentTo = equivalentTo;
        this.volume = volume;
    }

    /**
     * Two instances are equal when all five fields match pairwise. Two nulls match, a null never
     * matches a non-null value, and two non-null strings match by case-sensitive String.equals.
     * The checks run in field order and return false at the first mismatch, so a differing THC
     * value skips the other four comparisons.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument fails instanceof and returns false here, and because the class is final
        // no subclass can make the comparison asymmetric.
        if (!(o instanceof ComplianceInformation)) {
            return false;
        }
        ComplianceInformation other = (ComplianceInformation) o;
        String own = this.thcContent;
        String theirs = other.thcContent;

        // The same null-safe three-way test is repeated below for each field: both null, exactly
        // one null, or both set and compared by content.
        boolean thcEqual;
        if (own == null) {
            if (theirs == null) {
                thcEqual = true;
            } else {
                thcEqual = false;
            }
        } else if (theirs != null) {
            thcEqual = own.equals(theirs);
        } else {
            thcEqual = false;
        }

        if (!thcEqual) {
            return false;
        } else {
            own = this.cbdContent;
            theirs = other.cbdContent;

            boolean cbdEqual;
            if (own == null) {
                if (theirs == null) {
                    cbdEqual = true;
                } else {
                    cbdEqual = false;
                }
            } else if (theirs != null) {
                cbdEqual = own.equals(theirs);
            } else {
                cbdEqual = false;
            }

            if (!cbdEqual) {
                return false;
            } else {
                own = this.retailMarijuanaProductType;
                theirs = other.retailMarijuanaProductType;

                boolean productTypeEqual;
                if (own == null) {
                    if (theirs == null) {
                        productTypeEqual = true;
                    } else {
                        productTypeEqual = false;
                    }
                } else if (theirs != null) {
                    productTypeEqual = own.equals(theirs);
                } else {
                    productTypeEqual = false;
                }

                if (!productTypeEqual) {
                    return false;
                } else {
                    own = this.equivalentTo;
                    theirs = other.equivalentTo;

                    boolean equivalentEqual;
                    if (own == null) {
                        if (theirs == null) {
                            equivalentEqual = true;
                        } else {
                            equivalentEqual = false;
                        }
                    } else if (theirs != null) {
                        equivalentEqual = own.equals(theirs);
                    } else {
                        equivalentEqual = false;
                    }

                    if (!equivalentEqual) {
                        return false;
                    } else {
                        own = this.volume;
                        theirs = other.volume;

                        boolean volumeEqual;
                        if (own == null) {
                            if (theirs == null) {
                                volumeEqual = true;
                            } else {
                                volumeEqual = false;
                            }
                        } else if (theirs != null) {
                            volumeEqual = own.equals(theirs);
                        } else {
                            volumeEqual = false;
                        }

                        // The volume result is the whole answer at this point, because every
                        // earlier field has already matched.
                        return volumeEqual;
                    }
                }
            }
        }
    }

    /**
     * Combines the five field hashes in the same order as equals, multiplying by 31 between steps
     * and counting a null field as 0, so equal objects hash equally. Example with thcContent "a"
     * (hash 97) and every other field null: 97*31=3007, then 93217, 2889727 and 89581537, plus 0
     * for volume gives 89581537.
     */
    @Override
    public final int hashCode() {
        // Stays 0 when volume is null; volume is added after the last multiplication, so its hash
        // is not multiplied by 31.
        int volumeHash = 0;
        int thcHash;
        if (this.thcContent == null) {
            thcHash = 0;
        } else {
            thcHash = this.thcContent.hashCode();
        }

        // int arithmetic can overflow and wrap here, which still gives a valid hash.
        int result = thcHash * 31;
        int fieldHash;
        if (this.cbdContent == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.cbdContent.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.retailMarijuanaProductType == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.retailMarijuanaProductType.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.equivalentTo == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.equivalentTo.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.volume != null) {
            volumeHash = this.volume.hashCode();
        }

        return result + volumeHash;
    }

    /**
     * Produces ComplianceInformation(thcContent=..., ..., volume=...). Each non-null field goes
     * through CommonUtils2.concatStrings with a label such as THCContent(value= and a closing
     * parenthesis, and each null field appears as the word null.
     */
    @Override
    public final String toString() {
        String thcText;
        if (this.thcContent == null) {
            thcText = "null";
        } else {
            thcText = CommonUtils2.concatStrings("THCContent(value=", this.thcContent, ")");
        }

        String cbdText;
        if (this.cbdContent == null) {
            cbdText = "null";
        } else {
            cbdText = CommonUtils2.concatStrings("CBDContent(value=", this.cbdContent, ")");
        }

        String productTypeText;
        if (this.retailMarijuanaProductType == null) {
            productTypeText = "null";
        } else {
            productTypeText = CommonUtils2.concatStrings("RetailMarijuanaProductType(value=", this.retailMarijuanaProductType, ")");
        }

        String equivalentText;
        if (this.equivalentTo == null) {
            equivalentText = "null";
        } else {
            equivalentText = CommonUtils2.concatStrings("EquivalentTo(value=", this.equivalentTo, ")");
        }

        String volumeText;
        if (this.volume == null) {
            volumeText = "null";
        } else {
            volumeText = CommonUtils2.concatStrings("Volume(value=", this.volume, ")");
        }

        // The ten leading pieces are split between startBuilder and appendStrings, and the volume
        // text and closing parenthesis must be appended last to keep the field order.
        StringBuilder builder = MessageFormatter.startBuilder("ComplianceInformation(thcContent=", thcText, ", cbdContent=", cbdText, ", retailMarijuanaProductType=");
        CommonUtils2.appendStrings(builder, productTypeText, ", equivalentTo=", equivalentText, ", volume=");
        return builder.append(volumeText).append(")").toString();
    }
}
