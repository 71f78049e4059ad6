/*
 * Immutable value holder for six audio settings (codec, media type, bitrate, sample rate, channel
 * count and profile), read through the AudioProfileBase getters. Equality and hashing cover all
 * six fields, so instances can serve as map keys and set members.
 */
package unnamed;

public final class AudioProfileProxy extends AudioProfileBase {
   public final int codec;
   public final String mediaType;
   public final int bitrate;
   public final int sampleRate;
   public final int channels;
   public final int profile;

   /**
    * Only mediaType is checked here; a null value is reported and then throw null raises a
    * NullPointerException.
    */
   public AudioProfileProxy(int codec, String mediaType, int bitrate, int sampleRate, int channels, int profile) {
      this.codec = codec;
      if (mediaType == null) {
         NullChecks.reportNull("Null mediaType");
         throw null;
      }
      this.mediaType = mediaType;
      this.bitrate = bitrate;
      this.sampleRate = sampleRate;
      this.channels = channels;
      this.profile = profile;
   }

   @Override
   public final int getBitrate() {
      return this.bitrate;
   }

   @Override
   public final int getChannels() {
      return this.channels;
   }

   @Override
   public final int getCodec() {
      return this.codec;
   }

   @Override
   public final String getMediaType() {
      return this.mediaType;
   }

   @Override
   public final int getProfile() {
      return this.profile;
   }

   @Override
   public final boolean equals(Object other) {
      if (other != this) {
         // The other object is read through the base type's getters, so a proxy can equal any
         // other AudioProfileBase that has the same six values.
         if (other instanceof AudioProfileBase) {
            AudioProfileBase that = (AudioProfileBase)other;
            if (this.codec == that.getCodec() && this.mediaType.equals(that.getMediaType()) && this.bitrate == that.getBitrate()
                  && this.sampleRate == that.getSampleRate() && this.channels == that.getChannels() && this.profile == that.getProfile()) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int getSampleRate() {
      return this.sampleRate;
   }

   @Override
   public final int hashCode() {
      // Each field is xored into a running value that is then multiplied by 1000003; the seed
      // 0xf4243 is 1000003 itself. Profile is xored in last, with no multiply after it.
      int hash = (((((this.codec ^ 0xf4243) * 1000003 ^ this.mediaType.hashCode()) * 1000003 ^ this.bitrate) * 1000003 ^ this.sampleRate) * 1000003 ^ this.channels) * 1000003;
      return this.profile ^ hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AudioProfileProxy{codec=").append(this.codec).append(", mediaType=").append(this.mediaType)
            .append(", bitrate=").append(this.bitrate).append(", sampleRate=").append(this.sampleRate).append(", channels=").append(this.channels)
            .append(", profile=");
      return MessageFormatter.appendIntAndClose(this.profile, "}", builder);
   }
}
