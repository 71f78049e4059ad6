/*
 * Turns a network response body into a CovaResult holding a typed model, with the kind byte chosen
 * at construction selecting the target type. Each branch decodes the body bytes as UTF-8 and
 * parses them with the context's Gson. A non-null result is wrapped in Success; a null result or a
 * JSON syntax error becomes a Failure carrying a DeserializationFailure. Failures are logged
 * through the context's logger when one is present, then returned rather than thrown.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dorlelia.pos.utilities.networking.DeserializationFailure;
import com.dorlelia.pos.dataservices.ACHGatewayDataService;
import com.dorlelia.pos.models.customer.ARAccount;
import com.dorlelia.pos.models.customer.PrescriptionData;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesInvoice;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesSummaries;
import com.dorlelia.pos.salesv2.payments.models.PaymentTerminal;
import com.dorlelia.pos.salesv2.payments.models.datacap.DatacapPaymentStatus;

import java.io.Serializable;

import org.apache.log4j.Category;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import net.elrozo.domain.covaresult.CovaResult;
import net.elrozo.domain.covaresult.CovaResult.Failure;
import net.elrozo.domain.covaresult.CovaResult.Success;

public final class ResponseParser implements Function1 {
  /**
   * Supplies the Gson instance and the optional log4j logger; both are fetched from it on every
   * parse rather than stored here.
   */
  public final ParseContext context;
  /**
   * Fixed per instance, so one parser always decodes the same response type.
   */
  public final byte kind;

  public ResponseParser(ParseContext parseContext, byte kind) {
    this.kind = kind;
    this.context = parseContext;
  }

  /**
   * Decodes a response body as an ARAccount and wraps it in a CovaResult. invoke reaches it only
   * when kind is 11, and it follows the same steps as every inline branch there.
   */
  private final Object parseARAccount(Object obj) {
    // The argument must be a NetworkResponse; any other object fails this cast with
    // ClassCastException before parsing starts.
    byte[] array = ((NetworkResponse) obj).data.data;
    // Whatever serializer the context returns at call time is the one used, so no Gson state is
    // kept between calls.
    Gson serialization = this.context.getSerializer();
    CovaResult result;
    try {
      // The body is decoded as UTF-8 whatever charset the response declares, then parsed against
      // the ARAccount type token.
      Serializable fromJson = (Serializable) serialization.fromJson(new String(array, Charsets.UTF_8), TypeToken.get(ARAccount.class));
      // Gson yields null for the JSON literal null, which counts as a failure. The failure message
      // holds the type's canonical name followed by the full body text, decoded a second time.
      result = fromJson != null ? new Success(fromJson) : new Failure(new DeserializationFailure("failed to deserialize input string as " + ARAccount.class.getCanonicalName() + ": " + new String(array, Charsets.UTF_8)));
    } catch (JsonSyntaxException e) {
      // Only JsonSyntaxException is caught; other runtime exceptions from Gson or the casts reach
      // the caller.
      String message = e.getMessage();
      // A syntax exception may carry no message, so a fixed text keeps the failure description
      // non-null.
      if (message == null) {
        message = "Json Syntax Exception";
      }
      result = new Failure(new DeserializationFailure(message));
    }
    // Failures are logged but still returned, so the caller receives the error as a value and
    // decides what to do with it.
    if (result instanceof Failure) {
      // Both failure paths above build a DeserializationFailure, so this cast holds for any
      // Failure produced here.
      DeserializationFailure failure = (DeserializationFailure) ((Failure) result).getError();
      Category logger = this.context.getLogger();
      // A context without a logger just skips logging; the result is the same either way.
      if (logger != null) {
        logger.error(failure);
      }
    }
    return result;
  }

  /**
   * Dispatches on kind: 0 ACHStatusResponse, 1 PaymentResource, 2 LoopingResponse array, 3
   * DatacapPaymentStatus, 4 PaymentTerminal array, 5 DatacapPaymentStatus array, 6
   * CovaSalesInvoice, 7 through 10 CovaSalesSummaries, 11 ARAccount, and any other value
   * PrescriptionData. For example, kind 5 passes the tests against 0 to 4, fails b != 5, and takes
   * that test's else branch.
   */
  @Override
  public final Object invoke(Object obj) {
    byte b = this.kind;
    if (b != 0) {
      if (b != 1) {
        if (b != 2) {
          if (b != 3) {
            if (b != 4) {
              if (b != 5) {
                if (b != 6) {
                  if (b != 7) {
                    if (b != 8) {
                      if (b != 9) {
                        if (b != 10) {
                          // Kind 11 is the only case handled by the helper method; the other cases
                          // are written out inline below.
                          if (b == 11) {
                            return parseARAccount(obj);
                          }
                          // Reached for every kind outside 0 to 11, including negative bytes,
                          // which all parse as PrescriptionData. For example, kind 12 passes every
                          // inequality test and fails b == 11, so it lands here.
                          byte[] array = ((NetworkResponse) obj).data.data;
                          Gson serialization = this.context.getSerializer();
                          CovaResult result;
                          try {
                            Serializable fromJson = (Serializable) serialization.fromJson(new String(array, Charsets.UTF_8), TypeToken.get(PrescriptionData.class));
                            // A null parse is reported with the type name and the raw body, so the
                            // log shows exactly what arrived.
                            result = fromJson != null ? new Success(fromJson) : new Failure(new DeserializationFailure(new StringBuilder().append("failed to deserialize input string as ").append(PrescriptionData.class.getCanonicalName()).append(": ").append(new String(array, Charsets.UTF_8)).toString()));
                          } catch (JsonSyntaxException e) {
                            String message = e.getMessage();
                            // Same fallback text as in the other branches, so a message-less
                            // syntax error always reads the same.
                            if (message == null) {
                              message = "Json Syntax Exception";
                            }
                            result = new Failure(new DeserializationFailure(message));
                          }
                          if (result instanceof Failure) {
                            DeserializationFailure failure = (DeserializationFailure) ((Failure) result).getError();
                            // The logger is looked up only on failure, so successful parses never
                            // touch it.
                            Category logger = this.context.getLogger();
                            if (logger != null) {
                              logger.error(failure);
                            }
                          }
                          return result;
                        } else {
                          // Kind 10 parses CovaSalesSummaries, the same type as kinds 7, 8 and 9,
                          // so these four kinds give equal results for the same body.
                          byte[] array2 = ((NetworkResponse) obj).data.data;
                          Gson serialization2 = this.context.getSerializer();
                          CovaResult result2;
                          try {
                            Serializable fromJson2 = (Serializable) serialization2.fromJson(new String(array2, Charsets.UTF_8), TypeToken.get(CovaSalesSummaries.class));
                            result2 = fromJson2 != null ? new Success(fromJson2) : new Failure(new DeserializationFailure(new StringBuilder().append("failed to deserialize input string as ").append(CovaSalesSummaries.class.getCanonicalName()).append(": ").append(new String(array2, Charsets.UTF_8)).toString()));
                          } catch (JsonSyntaxException e2) {
                            // A message from the syntax exception, when present, becomes the whole
                            // failure description without the body text.
                            String message2 = e2.getMessage();
                            if (message2 == null) {
                              message2 = "Json Syntax Exception";
                            }
                            result2 = new Failure(new DeserializationFailure(message2));
                          }
                          if (result2 instanceof Failure) {
                            DeserializationFailure failure2 = (DeserializationFailure) ((Failure) result2).getError();
                            Category logger2 = this.context.getLogger();
                            if (logger2 != null) {
                              logger2.error(failure2);
                            }
                          }
                          return result2;
                        }
                      } else {
                        // Kind 9, also parsed as CovaSalesSummaries.
                        byte[] array3 = ((NetworkResponse) obj).data.data;
                        Gson serialization3 = this.context.getSerializer();
                        CovaResult result3;
                        try {
                          Serializable fromJson3 = (Serializable) serialization3.fromJson(new String(array3, Charsets.UTF_8), TypeToken.get(CovaSalesSummaries.class));
                          result3 = fromJson3 != null ? new Success(fromJson3) : new Failure(new DeserializationFailure(new StringBuilder().append("failed to deserialize input string as ").append(CovaSalesSummaries.class.getCanonicalName()).append(": ").append(new String(array3, Charsets.UTF_8)).toString()));
                        } catch (JsonSyntaxException e3) {
                          String message3 = e3.getMessage();
                          if (message3 == null) {
                            message3 = "Json Syntax Exception";
                          }
                          result3 = new Failure(new DeserializationFailure(message3));
                        }
                        if (result3 instanceof Failure) {
                          DeserializationFailure failure3 = (DeserializationFailure) ((Failure) result3).getError();
                          Category logger3 = this.context.getLogger();
                          if (logger3 != null) {
                            logger3.error(failure3);
                          }
                        }
                        return result3;
                      }
                    } else {
                      // Kind 8, also parsed as CovaSalesSummaries.
                      byte[] array4 = ((NetworkResponse) obj).data.data;
                      Gson serialization4 = this.context.getSerializer();
                      CovaResult result4;
                      try {
                        Serializable fromJson4 = (Serializable) serialization4.fromJson(new String(array4, Charsets.UTF_8), TypeToken.get(CovaSalesSummaries.class));
                        result4 = fromJson4 != null ? new Success(fromJson4) : new Failure(new DeserializationFailure(new StringBuilder().append("failed to deserialize input string as ").append(CovaSalesSummaries.class.getCanonicalName()).append(": ").append(new String(array4, Charsets.UTF_8)).toString()));
                      } catch (JsonSyntaxException e4) {
                        String message4 = e4.getMessage();
                        if (message4 == null) {
                          message4 = "Json Syntax Exception";
                        }
                        result4 = new Failure(new DeserializationFailure(message4));
                      }
                      if (result4 instanceof Failure) {
                        DeserializationFailure failure4 = (DeserializationFailure) ((Failure) result4).getError();
                        Category logger4 = this.context.getLogger();
                        if (logger4 != null) {
                          logger4.error(failure4);
                        }
                      }
                      return result4;
                    }
                  } else {
                    // Kind 7, the lowest kind that maps to CovaSalesSummaries.
                    byte[] array5 = ((NetworkResponse) obj).data.data;
                    Gson serialization5 = this.context.getSerializer();
                    CovaResult result5;
                    try {
                      Serializable fromJson5 = (Serializable) serialization5.fromJson(new String(array5, Charsets.UTF_8), TypeToken.get(CovaSalesSummaries.class));
                      result5 = fromJson5 != null ? new Success(fromJson5) : new Failure(new DeserializationFailure(new StringBuilder().append("failed to deserialize input string as ").append(CovaSalesSummaries.class.getCanonicalName()).append(": ").append(new String(array5, Charsets.UTF_8)).toString()));
                    } catch (JsonSyntaxException e5) {
                      String message5 = e5.getMessage();
                      if (message5 == null) {
                        message5 = "Json Syntax Exception";
                      }
                      result5 = new Failure(new DeserializationFailure(message5));
                    }
                    if (result5 instanceof Failure) {
                      DeserializationFailure failure5 = (DeserializationFailure) ((Failure) result5).getError();
                      Category logger5 = this.context.getLogger();
                      if (logger5 != null) {
                        logger5.error(failure5);
                      }
                    }
                    return result5;
                  }
                } else {
                  // Kind 6 parses a single CovaSalesInvoice object, so a body holding a JSON array
                  // is reported as a syntax failure.
                  byte[] array6 = ((NetworkResponse) obj).data.data;
                  Gson serialization6 = this.context.getSerializer();
                  CovaResult result6;
                  try {
                    Serializable fromJson6 = (Serializable) serialization6.fromJson(new String(array6, Charsets.UTF_8), TypeToken.get(CovaSalesInvoice.class));
                    result6 = fromJson6 != null ? new Success(fromJson6) : new Failure(new DeserializationFailure(new StringBuilder().append("failed to deserialize input string as ").append(CovaSalesInvoice.class.getCanonicalName()).append(": ").append(new String(array6, Charsets.UTF_8)).toString()));
                  } catch (JsonSyntaxException e6) {
                    String message6 = e6.getMessage();
                    if (message6 == null) {
                      message6 = "Json Syntax Exception";
                    }
                    result6 = new Failure(new DeserializationFailure(message6));
                  }
                  if (result6 instanceof Failure) {
                    DeserializationFailure failure6 = (DeserializationFailure) ((Failure) result6).getError();
                    Category logger6 = this.context.getLogger();
                    if (logger6 != null) {
                      logger6.error(failure6);
                    }
                  }
                  return result6;
                }
              } else {
                // Kind 5 parses a JSON array of DatacapPaymentStatus. Success holds the array
                // itself, and a failure message names the type with the trailing [] that
                // getCanonicalName gives array classes.
                byte[] array7 = ((NetworkResponse) obj).data.data;
                Gson serialization7 = this.context.getSerializer();
                CovaResult result7;
                try {
                  Serializable fromJson7 = (Serializable) serialization7.fromJson(new String(array7, Charsets.UTF_8), TypeToken.get(DatacapPaymentStatus[].class));
                  // A null array means the body was the JSON literal null, not an empty list.
                  result7 = fromJson7 != null ? new Success(fromJson7) : new Failure(new DeserializationFailure(new StringBuilder().append("failed to deserialize input string as ").append(DatacapPaymentStatus[].class.getCanonicalName()).append(": ").append(new String(array7, Charsets.UTF_8)).toString()));
                } catch (JsonSyntaxException e7) {
                  String message7 = e7.getMessage();
                  if (message7 == null) {
                    message7 = "Json Syntax Exception";
                  }
                  result7 = new Failure(new DeserializationFailure(message7));
                }
                if (result7 instanceof Failure) {
                  DeserializationFailure failure7 = (DeserializationFailure) ((Failure) result7).getError();
                  Category logger7 = this.context.getLogger();
                  if (logger7 != null) {
                    logger7.error(failure7);
                  }
                }
                return result7;
              }
            } else {
              // Kind 4 parses a JSON array of PaymentTerminal. An empty JSON array gives a
              // zero-length array inside Success, not a Failure.
              byte[] array8 = ((NetworkResponse) obj).data.data;
              Gson serialization8 = this.context.getSerializer();
              CovaResult result8;
              try {
                Serializable fromJson8 = (Serializable) serialization8.fromJson(new String(array8, Charsets.UTF_8), TypeToken.get(PaymentTerminal[].class));
                result8 = fromJson8 != null ? new Success(fromJson8) : new Failure(new DeserializationFailure(new StringBuilder().append("failed to deserialize input string as ").append(PaymentTerminal[].class.getCanonicalName()).append(": ").append(new String(array8, Charsets.UTF_8)).toString()));
              } catch (JsonSyntaxException e8) {
                String message8 = e8.getMessage();
                if (message8 == null) {
                  message8 = "Json Syntax Exception";
                }
                result8 = new Failure(new DeserializationFailure(message8));
              }
              if (result8 instanceof Failure) {
                DeserializationFailure failure8 = (DeserializationFailure) ((Failure) result8).getError();
                Category logger8 = this.context.getLogger();
                if (logger8 != null) {
                  logger8.error(failure8);
                }
              }
              return result8;
            }
          } else {
            // Kind 3 expects a single DatacapPaymentStatus object, unlike kind 5, which expects an
            // array of the same type.
            byte[] array9 = ((NetworkResponse) obj).data.data;
            Gson serialization9 = this.context.getSerializer();
            CovaResult result9;
            try {
              Serializable fromJson9 = (Serializable) serialization9.fromJson(new String(array9, Charsets.UTF_8), TypeToken.get(DatacapPaymentStatus.class));
              result9 = fromJson9 != null ? new Success(fromJson9) : new Failure(new DeserializationFailure(new StringBuilder().append("failed to deserialize input string as ").append(DatacapPaymentStatus.class.getCanonicalName()).append(": ").append(new String(array9, Charsets.UTF_8)).toString()));
            } catch (JsonSyntaxException e9) {
              String message9 = e9.getMessage();
              if (message9 == null) {
                message9 = "Json Syntax Exception";
              }
              result9 = new Failure(new DeserializationFailure(message9));
            }
            if (result9 instanceof Failure) {
              DeserializationFailure failure9 = (DeserializationFailure) ((Failure) result9).getError();
              Category logger9 = this.context.getLogger();
              if (logger9 != null) {
                logger9.error(failure9);
              }
            }
            return result9;
          }
        } else {
          // Kind 2 parses a JSON array of LoopingResponse.
          byte[] array10 = ((NetworkResponse) obj).data.data;
          Gson serialization10 = this.context.getSerializer();
          CovaResult result10;
          try {
            Serializable fromJson10 = (Serializable) serialization10.fromJson(new String(array10, Charsets.UTF_8), TypeToken.get(LoopingResponse[].class));
            result10 = fromJson10 != null ? new Success(fromJson10) : new Failure(new DeserializationFailure(new StringBuilder().append("failed to deserialize input string as ").append(LoopingResponse[].class.getCanonicalName()).append(": ").append(new String(array10, Charsets.UTF_8)).toString()));
          } catch (JsonSyntaxException e10) {
            String message10 = e10.getMessage();
            if (message10 == null) {
              message10 = "Json Syntax Exception";
            }
            result10 = new Failure(new DeserializationFailure(message10));
          }
          // As in every branch, the failure is logged here and then still returned to the caller.
          if (result10 instanceof Failure) {
            DeserializationFailure failure10 = (DeserializationFailure) ((Failure) result10).getError();
            Category logger10 = this.context.getLogger();
            if (logger10 != null) {
              logger10.error(failure10);
            }
          }
          return result10;
        }
      } else {
        // Kind 1 parses ACHGatewayDataService.PaymentResource; its canonical name in a failure
        // message includes the outer class name.
        byte[] array11 = ((NetworkResponse) obj).data.data;
        Gson serialization11 = this.context.getSerializer();
        CovaResult result11;
        try {
          Serializable fromJson11 = (Serializable) serialization11.fromJson(new String(array11, Charsets.UTF_8), TypeToken.get(ACHGatewayDataService.PaymentResource.class));
          result11 = fromJson11 != null ? new Success(fromJson11) : new Failure(new DeserializationFailure(new StringBuilder().append("failed to deserialize input string as ").append(ACHGatewayDataService.PaymentResource.class.getCanonicalName()).append(": ").append(new String(array11, Charsets.UTF_8)).toString()));
        } catch (JsonSyntaxException e11) {
          String message11 = e11.getMessage();
          if (message11 == null) {
            message11 = "Json Syntax Exception";
          }
          result11 = new Failure(new DeserializationFailure(message11));
        }
        if (result11 instanceof Failure) {
          DeserializationFailure failure11 = (DeserializationFailure) ((Failure) result11).getError();
          Category logger11 = this.context.getLogger();
          if (logger11 != null) {
            logger11.error(failure11);
          }
        }
        return result11;
      }
    } else {
      // Kind 0 is the first test and parses ACHGatewayDataService.ACHStatusResponse.
      byte[] array12 = ((NetworkResponse) obj).data.data;
      Gson serialization12 = this.context.getSerializer();
      CovaResult result12;
      try {
        Serializable fromJson12 = (Serializable) serialization12.fromJson(new String(array12, Charsets.UTF_8), TypeToken.get(ACHGatewayDataService.ACHStatusResponse.class));
        result12 = fromJson12 != null ? new Success(fromJson12) : new Failure(new DeserializationFailure(new StringBuilder().append("failed to deserialize input string as ").append(ACHGatewayDataService.ACHStatusResponse.class.getCanonicalName()).append(": ").append(new String(array12, Charsets.UTF_8)).toString()));
      } catch (JsonSyntaxException e12) {
        String message12 = e12.getMessage();
        if (message12 == null) {
          message12 = "Json Syntax Exception";
        }
        result12 = new Failure(new DeserializationFailure(message12));
      }
      if (result12 instanceof Failure) {
        // Without a logger, the Failure is returned silently, so callers must inspect the result
        // themselves.
        DeserializationFailure failure12 = (DeserializationFailure) ((Failure) result12).getError();
        Category logger12 = this.context.getLogger();
        if (logger12 != null) {
          logger12.error(failure12);
        }
      }
      return result12;
    }
  }
}
