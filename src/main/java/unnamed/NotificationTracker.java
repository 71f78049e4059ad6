/*
 * Tracks which service-bus notifications were handled, by id, and the newest send time seen for
 * one notification type. That time is kept as a UTC string in shared preferences with the type as
 * key. The constructor loads it, falling back to the newest DateSentUtc in a legacy JSON array
 * stored under the same key, and then to the current time. saveNotificationProcessed records an id
 * with its expiry, advances and persists the newest time, and prunes expired ids whenever the map
 * size is a multiple of 50. The id map lives only in memory.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

public class NotificationTracker implements NotificationStore {
   private transient Logger logger = Logger.getLogger(this.getClass());
   ConcurrentHashMap<String, Date> _notifications = new ConcurrentHashMap<>();
   private Context _context;
   private SharedPreferences sharedPreferences;
   private String _notificationType;
   /**
    * Raw string of the newest accepted send time; only setDateReceived moves it, and only forward.
    */
   String _LastReceivedUTC;

   public NotificationTracker(Context context, String tag) {
      this._context = context;
      this._notificationType = tag;
      this._LastReceivedUTC = this.getLastReceivedFromPreferences();
      this.sharedPreferences = this.getSharedPreferences();
   }

   /**
    * Failures while reading the legacy array, such as malformed JSON or a null id rejected by the
    * map, are logged and become an empty string, which the caller replaces with the current time.
    */
   private String getBackwardsCompatibleLastReceived() {
      try {
         return this.getLastReceivedInMesasges(this.getMessages());
      } catch (Exception e) {
         logger.debug("Unable to get backwards compatible last received date");
         return "";
      }
   }

   private String getLastReceivedFromPreferences() {
      SharedPreferences preferences = this.getSharedPreferences();
      String lastReceived = preferences.getString(this._notificationType, "");
      // A value that parses as a date is the current format; anything else is read as a legacy
      // JSON array under the same key.
      if (this.parseDate(lastReceived) != null) {
         return lastReceived;
      } else {
         lastReceived = this.getBackwardsCompatibleLastReceived();
         return StringUtils.isBlank(lastReceived) ? DateUtils.formatIsoUtc(new Date()) : lastReceived;
      }
   }

   /**
    * Seeds the result with the first send time, then keeps any later parseable one, so times t1
    * earlier than t2 give t2 in either order; an unparseable seed loses to the first parseable
    * time.
    */
   @Deprecated
   private String getLastReceivedInMesasges(ConcurrentHashMap<String, ServiceBusNotification> messages) {
      if (messages != null && messages.values().size() > 0) {
         String lastReceived = "";
         Iterator<ServiceBusNotification> iterator = messages.values().iterator();

         while(iterator.hasNext()) {
            ServiceBusNotification notification = iterator.next();
            if (lastReceived.equals("")) {
               lastReceived = notification.DateSentUtc;
            }

            Date notificationDate = notification.DateSentUtc != null ? this.parseDate(notification.DateSentUtc) : null;
            Date lastDate = this.parseDate(lastReceived);
            if (notificationDate != null && (lastDate == null || notificationDate.compareTo(lastDate) > 0)) {
               lastReceived = notification.DateSentUtc;
            }
         }

         return lastReceived;
      } else {
         return "";
      }
   }

   @Deprecated
   private ConcurrentHashMap<String, ServiceBusNotification> getMessages() {
      SharedPreferences preferences = this.getSharedPreferences();
      String json = preferences.getString(this._notificationType, "");
      if (json == null) {
         return new ConcurrentHashMap<>();
      } else {
         // Gson returns null for the empty default used when the key is missing, and the check
         // below turns that into an empty map; notifications sharing an id collapse to the last
         // one.
         ServiceBusNotification[] notifications = new com.google.gson.Gson().fromJson(json, ServiceBusNotification[].class);
         if (notifications == null) {
            return new ConcurrentHashMap<>();
         } else {
            ConcurrentHashMap<String, ServiceBusNotification> dictionary = new ConcurrentHashMap<>();

            for (ServiceBusNotification notification : notifications) {
               dictionary.put(notification.Id, notification);
            }

            return dictionary;
         }
      }
   }

   private SharedPreferences getSharedPreferences() {
      SharedPreferences preferences = this.sharedPreferences;
      if (preferences == null) {
         preferences = this._context.getSharedPreferences("Message_persistance", 0);
         this.sharedPreferences = preferences;
      }

      return preferences;
   }

   private Date parseDate(String dateString) {
      if (!StringUtils.isBlank(dateString)) {
         try {
            // A fresh formatter per call avoids sharing a SimpleDateFormat between threads; parse
            // stops after the seconds and ignores trailing text such as fractions or a zone
            // suffix.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date result = formatter.parse(dateString);
            if (result != null) {
               return result;
            }
         } catch (Exception e) {
            logger.debug("Error parsing date string: " + dateString, e);
            return null;
         }
      }

      return null;
   }

   /**
    * commit blocks until the value is written, and it replaces any legacy JSON array under the key
    * with the plain time string.
    */
   private void persistLastReceived() {
      SharedPreferences settings = this.getSharedPreferences();
      SharedPreferences.Editor editor = settings.edit();
      editor.putString(this._notificationType, this.getLastReceived());
      editor.commit();
   }

   /**
    * Nothing is removed without a parseable last received time, and entries holding the
    * Long.MAX_VALUE placeholder are never removed.
    */
   private void pruneCache() {
      Date lastReceivedDate = this.parseDate(this._LastReceivedUTC);
      if (lastReceivedDate != null) {
         Iterator<Map.Entry<String, Date>> iterator = this._notifications.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry<String, Date> entry = iterator.next();
            Date messageExpiry = entry.getValue();
            if (messageExpiry != null && messageExpiry.compareTo(lastReceivedDate) < 0) {
               iterator.remove();
            }
         }
      }

      if (this._notifications.size() > 10000) {
         this.logger.debug("Something might be broken as we shouldn't have that many notifications in memory: " + this._notifications.size());
      }

   }

   /**
    * Both strings must parse and the new one must be strictly later; equal or older sends leave
    * the time and preferences untouched.
    */
   private void setDateReceived(ServiceBusNotification scheduledNotification) {
      Date lastReceivedDate = this.parseDate(this._LastReceivedUTC);
      Date eventScheduledDate = this.parseDate(scheduledNotification.DateSentUtc);
      if (lastReceivedDate != null && eventScheduledDate != null && eventScheduledDate.compareTo(lastReceivedDate) > 0) {
         this._LastReceivedUTC = scheduledNotification.DateSentUtc;
         this.persistLastReceived();
      }

   }

   @Override
   public String getLastReceived() {
      return this._LastReceivedUTC;
   }

   /**
    * A known id keeps its first expiry, but its send time still counts. Duplicates don't grow the
    * map, so a duplicate arriving while the size is a multiple of 50 prunes again.
    */
   @Override
   public void saveNotificationProcessed(ServiceBusNotification scheduledNotification) {
      if (!this._notifications.containsKey(scheduledNotification.Id)) {
         Date messageExpiry = this.parseDate(scheduledNotification.MessageExpiry);
         // the map rejects null values; a message without expiry is never pruned
         this._notifications.put(scheduledNotification.Id, messageExpiry != null ? messageExpiry : new Date(Long.MAX_VALUE));
      }

      this.setDateReceived(scheduledNotification);
      if (this._notifications.size() % 50 == 0) {
         this.pruneCache();
      }

   }

   /**
    * Only the in-memory map is checked, so ids from an earlier tracker, or ids already pruned,
    * read as unprocessed.
    */
   @Override
   public boolean wasNotificationProcessed(ServiceBusNotification scheduledNotification) {
      return this._notifications.containsKey(scheduledNotification.Id);
   }
}
