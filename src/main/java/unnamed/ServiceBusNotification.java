package unnamed;

import com.dorlelia.pos.constants.enums.ServiceBusNotificationType;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class ServiceBusNotification
{
    public String Id; //string <uuid>
    public String Message; //JSON form of the notification content
    public String NotificationType; //message type of the notification type
    public String DateSentUtc;  //DateTime.utcNow accurate to the second: yyyy-MM-ddTHH:mm:ss
    public String CompanyId; //company id as a string
    public List<Integer> EntityIdsAffected; //List<int> hold the id of the object that changed to be propagated
    public String MessageExpiry; //UTC time after which this notification should stop propagating

    /**
     * transient keeps the logger out of Java serialisation.
     */
    protected transient Logger logger = Logger.getLogger(this.getClass());

    public ServiceBusNotification()
    {

    }
    /**
     * store becomes CompanyId as text. entityId becomes a one-element list, which holds null when
     * entityId is null.
     */
    public ServiceBusNotification(Object messageContextDTO, ServiceBusNotificationType notificationType, int store, Integer entityId)
    {
        this.Id = UUID.randomUUID().toString();
        this.Message = new Gson().toJson(messageContextDTO);
        this.NotificationType = notificationType.MessageType();

        // The pattern carries no zone suffix, so the zone set next decides how readers interpret
        // it.
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");  //build a utc specific Date format Holder
        // Both timestamps below are formatted in UTC, not in the device's default zone.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        this.DateSentUtc = sdf.format(new Date()); //capture the datetime rightnow in utc

        this.CompanyId = String.valueOf(store);

        this.EntityIdsAffected = Arrays.asList(entityId);

        // Configure the message to expire after 1 hour
        Date hourFromNow = new Date(new Date().getTime() + 3600000);
        // Uses the same UTC formatter as DateSentUtc, so both strings share one format.
        this.MessageExpiry = sdf.format(hourFromNow);
    }

    /**
     * Returns null when Message cannot be parsed into tClass, and logs the failure at info level.
     */
    public Object getContent(Class tClass)
    {
        Object ReturnObj = null;
        try
        {
            ReturnObj = new Gson().fromJson(Message,TypeToken.get(tClass));
        }
        catch(Exception ex)
        {
            logger.info("Notification deserialization failed");
        }

        return ReturnObj;
    }
}
