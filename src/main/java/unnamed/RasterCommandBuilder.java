/*
 * Builds printer commands into the inherited commands list, one byte array per command. reset and
 * sendRaster write their bytes directly, cutPaper and selectChannel delegate to ICommandBuilder
 * helpers, and flush adds nothing. sendRaster turns a RasterData image into bands of up to 8
 * packed lines, narrows each band to its widest inked byte, and turns runs of blank lines into
 * feed commands of at most 255 lines each.
 */
package unnamed;

import com.starmicronics.starioextension.ICommandBuilder;

import java.util.ArrayList;
import java.util.Arrays;

public class RasterCommandBuilder extends RasterCommandBuilder2 {
   @Override
   public final void reset() {
      this.commands.add(new byte[]{27, 64});
   }

   @Override
   public final void flush() {
   }

   @Override
   public final void cutPaper(ICommandBuilder.CutPaperAction cutPaperAction) {
      ICommandBuilder.appendCutPaper(this.commands, cutPaperAction);
   }

   @Override
   public final void selectChannel(ICommandBuilder.PeripheralChannel peripheralChannel) {
      ICommandBuilder.appendPeripheral(this.commands, peripheralChannel);
   }

   // Sends the image in bands of up to 8 lines, trimming empty trailing bytes and batching blank lines into feeds.
   @Override
   public final void sendRaster(RasterData rasterData) {
      int width = rasterData.width;
      int height = rasterData.height;
      // The width is capped at 1024 pixels, so a line holds at most 128 bytes.
      if(width > 1024) {
         width = 1024;
      }

      int row = 0;
      int blankLines = 0;
      ArrayList commands;
      while(true) {
         commands = this.commands;
         if(row >= height) {
            break;
         }

         // Bytes per line round up: a width of 100 gives 13 bytes, and the last byte also asks
         // isPixelSet about columns 100 to 103.
         int bytesPerLine = (width + 7) / 8;
         // Room for a 9-byte header and 8 full lines; bytes 4-5 hold the per-line byte count and
         // bytes 6-7 the line count, low byte first.
         byte[] lin_data = new byte[bytesPerLine * 8 + 9];
         lin_data[0] = 27;
         lin_data[1] = 29;
         lin_data[2] = 83;
         lin_data[3] = 1;
         lin_data[4] = (byte)(bytesPerLine % 256);
         lin_data[5] = (byte)(bytesPerLine / 256);
         lin_data[6] = 8;
         lin_data[7] = 0;
         lin_data[8] = 0;
         int lin_number = height - row;
         if(lin_number >= 8) {
            lin_number = 8;
         }

         int length = 9;
         int maxUsedByte = -1;
         int lastUsedByte = -1;
         for(int line = 0; line < lin_number; line++) {
            int x = 0;
            lastUsedByte = -1;
            while(x < width) {
               byte bits = 0;
               // Pixels fill each byte from its most significant bit, leftmost pixel first.
               for(int bit = 0; bit < 8; bit++) {
                  bits <<= 1;
                  if(rasterData.isPixelSet(x + bit, row + line)) {
                     bits |= 1;
                  }
               }

               if(bits != 0) {
                  lastUsedByte = x / 8;
                  if(maxUsedByte < lastUsedByte) {
                     maxUsedByte = lastUsedByte;
                  }
               }

               int next = length + 1;
               lin_data[length] = bits;
               x += 8;
               length = next;
            }

            // A fully blank line ends the band there: lin_number becomes the number of inked lines
            // before it, and the blank line is counted further down.
            if(lastUsedByte == -1) {
               lin_number = line;
               break;
            }
         }

         // Lines are compacted to the widest used byte: 13-byte lines whose ink ends in byte 4
         // keep 5 bytes each, copied down behind the first line.
         if(maxUsedByte != -1) {
            int usedBytes = maxUsedByte + 1;
            if(usedBytes < bytesPerLine) {
               lin_data[4] = (byte)(usedBytes % 256);
               lin_data[5] = (byte)(usedBytes / 256);
               int target = maxUsedByte + 10;
               int source = bytesPerLine + 9;
               for(int line = 1; line < lin_number; line++) {
                  System.arraycopy(lin_data, source, lin_data, target, usedBytes);
                  target += usedBytes;
                  source += bytesPerLine;
               }
            }

            length = usedBytes * lin_number + 9;

            lin_data[6] = (byte)(lin_number % 256);
            lin_data[7] = (byte)(lin_number / 256);
            // Pending blank lines are fed before the band in steps of 255: 600 blank lines become
            // feeds of 255, 255 and 90.
            while(blankLines != 0) {
               byte[] feed = {27, 73, -1};
               if(255 < blankLines) {
                  blankLines -= 255;
               } else {
                  feed[2] = (byte)blankLines;
                  blankLines = 0;
               }

               commands.add(feed);
            }

            commands.add(Arrays.copyOfRange(lin_data, 0, length));
            // Together with the final row++, this moves the row past every sent line, and also
            // past the blank line when one ended the band: 3 inked lines followed by a blank one
            // move the row by 4.
            lin_number--;
            row += lin_number;
            if(lastUsedByte == -1) {
               blankLines++;
               row++;
            }
         } else {
            // With no ink before the first blank line the band is empty, so only that one line is
            // counted as blank and the row moves on by one.
            blankLines++;
         }

         row++;
      }

      // Blank lines at the bottom of the image are still fed after the last band.
      while(blankLines != 0) {
         byte[] feed = {27, 73, -1};
         if(255 < blankLines) {
            blankLines -= 255;
         } else {
            feed[2] = (byte)blankLines;
            blankLines = 0;
         }

         commands.add(feed);
      }
   }
}
