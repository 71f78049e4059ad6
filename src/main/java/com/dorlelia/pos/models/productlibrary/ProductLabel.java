package com.dorlelia.pos.models.productlibrary;

import com.dorlelia.pos.fragments.content.PrintLabelCustomerData;
import com.dorlelia.pos.fragments.content.PrintLabelDataLine;
import com.dorlelia.pos.fragments.content.PrintLabelDataLineType;
import com.dorlelia.pos.models.cache.DispensaryLabelData;
import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.customer.CustomerCareGiverData;
import com.dorlelia.pos.models.sales.ISaleInvoiceLineItem;
import com.dorlelia.pos.salesv2.carts.persistence.ProductDetailsMapper;


import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.elrozo.domain.cart.persistence.ProductLabelDispensaryData;

import org.apache.log4j.Logger;

import unnamed.CommonUtils2;
import unnamed.Unreachable;
import unnamed.UtilityBase;
import kotlin.time.jdk8.InstantConversionsJDK8Kt;
import unnamed.OffsetInstant;

public final class ProductLabel implements Serializable {
  public static final int $stable = 8;

  /**
   * Formatted with the pattern "MMM dd, yyyy", which uses the default locale's month abbreviations
   * and the default time zone. It stays null for labels built with the six-argument constructor.
   */
  private String _soldOn;

  private String customerName;
  private String caregiverName;
  private String customerDob;
  private String careGiverID;
  private String careGiverDob;

  private String cardNumber;
  /**
   * Boxed Boolean, so it stays null when no customer data was supplied.
   */
  private Boolean isMedCustomer;
  private String packageNumber;
  private int numberOfCopies;

  private DispensaryLabelData dispensaryLabel;

  private ProductLabelDispensaryData dispensaryData;

  /**
   * Fixed at construction; unlike most other fields, this one has no setter.
   */
  private final boolean isBatchTracked;
  private UtilityBase quantity;

  private String catalogSku;
  private final String productName;

  /**
   * Transient, so readObject restores the default logger after deserialization; getSoldOn and the
   * invoice constructor log through it.
   */
  private transient Logger logger = Logger.getLogger(ProductLabel.class);

  /**
   * defaultReadObject restores the non-transient fields first. The logger must then be recreated,
   * because otherwise it would be null after deserialization and getSoldOn would throw
   * NullPointerException.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    logger = Logger.getLogger(ProductLabel.class);
  }

  /**
   * The base constructor. It sets only the product and package data, leaving the sale date and
   * customer fields null.
   */
  public ProductLabel(String productName,
                      final boolean isBatchTracked, String packageNumber, String catalogSku, UtilityBase quantity,
                      final ProductLabelDispensaryData dispensaryData) {
    this.productName = productName;
    this.isBatchTracked = isBatchTracked;
    this.packageNumber = packageNumber;
    this.catalogSku = catalogSku;
    this.quantity = quantity;
    this.dispensaryData = dispensaryData;
    numberOfCopies = 1;
  }

  public boolean isBatchTracked() {
    return isBatchTracked;
  }

  public UtilityBase getQuantity() {
    return quantity;
  }

  public ProductLabelDispensaryData getDispensaryData() {
    return dispensaryData;
  }

  /**
   * Maps a line type to a batch flag. BatchTrackedEach and BatchTrackedGram give true; gift card,
   * non-stock and regular types give false. Any other type calls Unreachable.fail, and throw null
   * then ends that branch so result needs no value there; if fail returns, a NullPointerException
   * is thrown.
   */
  private static boolean isBatchTrackedLine(final PrintLabelDataLineType lineProductType) {
    // ステータス型によるバッチ対応フラグを返す
    final boolean result;

    if (lineProductType instanceof PrintLabelDataLineType.BatchTrackedEach ||
        lineProductType instanceof PrintLabelDataLineType.BatchTrackedGram) {
      result = true;
    }
    else if (lineProductType instanceof PrintLabelDataLineType.IntegratedGiftCard ||
        lineProductType instanceof PrintLabelDataLineType.NonStockProductEach ||
        lineProductType instanceof PrintLabelDataLineType.NonStockProductGram ||
        lineProductType instanceof PrintLabelDataLineType.RegularEach ||
        lineProductType instanceof PrintLabelDataLineType.RegularGram) {
      result = false;
    }
    else {
      Unreachable.fail();
      throw null;
    }

    return result;
  }

  /**
   * Builds a label from a print-label data line. The line supplies the batch flag, package number
   * and quantity. A null dispensaryData is replaced by ProductLabelDispensaryData.EMPTY, so labels
   * built here start with a non-null dispensary object. Customer fields are copied only when
   * customerData is non-null.
   */
  public ProductLabel(final PrintLabelDataLine lineItem, final String productName, final String catalogSku, ProductLabelDispensaryData dispensaryData, OffsetInstant dateSold, final PrintLabelCustomerData customerData) {
    this(
        productName,
        isBatchTrackedLine(lineItem.getLineProductType()),
        lineItem.getPackageNumber(),
        catalogSku,
        lineItem.getQuantity(),
        dispensaryData == null ? ProductLabelDispensaryData.EMPTY : dispensaryData);
    // Converts the offset instant's instant into a Java Instant and then into a Date, so
    // SimpleDateFormat can format it.
    Date temp = Date.from(InstantConversionsJDK8Kt.toJavaInstant(dateSold.instant));
    _soldOn = new SimpleDateFormat("MMM dd, yyyy").format(temp);
    if (customerData != null) {
      isMedCustomer = customerData.isMedCustomer();
      cardNumber = customerData.getCardNumber();
      customerName = customerData.getCustomerName();
      caregiverName = customerData.getCaregiverName();
      careGiverID = customerData.getCareGiverID();
      customerDob = customerData.getCustomerDob();
      careGiverDob = customerData.getCareGiverDob();
    }
  }

  /**
   * Builds a label from a sale invoice line. The package number is null when the line has no
   * package. The quantity comes from ProductLabelKt.getQuantity, and the dispensary data is built
   * from the product details by ProductDetailsMapper.
   */
  public ProductLabel(ISaleInvoiceLineItem iSaleInvoiceLineItem, final Date soldOn,
                      Customer customer) {
    this(
        iSaleInvoiceLineItem.getProductDetails().getName(),
        iSaleInvoiceLineItem.getProductDetails().isBatchTracked(),
        iSaleInvoiceLineItem.getPackage() == null ? null : iSaleInvoiceLineItem.getPackage().packageNumber,
        iSaleInvoiceLineItem.getProductDetails().getCatalogSku(),
        ProductLabelKt.getQuantity(iSaleInvoiceLineItem),
        ProductDetailsMapper.createProductLabelData(iSaleInvoiceLineItem.getProductDetails())
    );
    // The logger is already set here, because field initializers run inside the delegated
    // constructor before this body continues.
    logger.debug(soldOn + "]");
    Date temp = soldOn;
    _soldOn = new SimpleDateFormat("MMM dd, yyyy").format(temp);
    logger.debug("debugging soldOn date..... ProductLabel.ProductLabel()  step 2 _soldOn [" + _soldOn + "]");
    if (customer != null) {
      // Requires customer.getMedicalData() to be non-null whenever a customer is passed.
      isMedCustomer = customer.getMedicalData().isMedPatient();
      cardNumber = customer.getMedicalData().getMedCardNumber();
      customerName = customer.getName().getFullName();
      customerDob = customer.getDateOfBirth();
      final CustomerCareGiverData customerCareGiverData = customer.getMedicalData().getCareGiverData();
      // Caregiver fields are filled only when caregiver data exists. The name is built by
      // CommonUtils2.concatThree from the first name, a space and the last name.
      if (customerCareGiverData != null) {
        caregiverName = CommonUtils2.concatThree(customerCareGiverData.getFirstName(), " ", customerCareGiverData.getLastName());
        careGiverID = customerCareGiverData.getMedCardNumber();
        careGiverDob = customerCareGiverData.getDateOfBirth();
      }
    }
  }

  public void setQuantity(final UtilityBase quantity) {
    this.quantity = quantity;
  }

  /**
   * Logs the stored value at debug level on every call, then returns it unchanged.
   */
  public String getSoldOn() {
    logger.debug("debugging soldOn date..... ProductLabel.getSoldOn()  _soldOn [" + _soldOn + "]");
    return _soldOn;
  }

  public Boolean isMedCustomer() {
    return isMedCustomer;
  }

  public String getPackageNumber() {
    return packageNumber;
  }

  public int getNumberOfCopies() {
    return numberOfCopies;
  }

  public void setNumberOfCopies(int numberOfCopies) {    this.numberOfCopies = numberOfCopies;
  }

  public DispensaryLabelData getDispensaryLabel() {
    return dispensaryLabel;
  }

  public void setDispensaryLabel(DispensaryLabelData dispensaryLabel) {    this.dispensaryLabel = dispensaryLabel;
  }

  public String getCardNumber() {
    return cardNumber;
  }

  public String getCustomerDob() {
    return customerDob;
  }

  public void setCustomerDob(String customerDob) {
    this.customerDob = customerDob;
  }

  public String getCustomerName() {
    return customerName;
  }

  public String getCareGiverID() {
    return careGiverID;
  }

  public String getCareGiverDob() {
    return careGiverDob;
  }

  public void setCareGiverDob(String careGiverDob) {
    this.careGiverDob = careGiverDob;
  }

  public String getCaregiverName() {
    return caregiverName;
  }

  public Logger getLogger() {
    return logger;
  }

  /**
   * Replaces the logger; deserialization restores the default one.
   */
  public void setLogger(Logger logger) {
    this.logger = logger;
  }

  public void setPackageNumber(final String packageNumber) {
    this.packageNumber = packageNumber;
  }

  public String getCatalogSku() {
    return catalogSku;
  }

  public void setCatalogSku(String catalogSku) {
    this.catalogSku = catalogSku;
  }

  public String getProductName() {
    return productName;
  }

  public void setDispensaryData(ProductLabelDispensaryData dispensaryData) {
    this.dispensaryData = dispensaryData;
  }
}
