package com.starmicronics.starioextension;

import java.util.List;

/**
 * Stand-in for the Star Micronics StarIO Extension SDK's command builder (the vendor's SDK, served
 * by no registry): its enums and the two Star Graphic mode commands the tree appends, the cut
 * (ESC d n) and the peripheral pulse (BEL for channel 1, SUB for channel 2).
 */
public interface ICommandBuilder {
    enum CutPaperAction {
        FullCut,
        PartialCut,
        FullCutWithFeed,
        PartialCutWithFeed
    }

    enum PeripheralChannel {
        No1,
        No2
    }

    enum BitmapConverterRotation {
        Normal,
        Right90,
        Left90,
        Rotate180
    }

    static void appendCutPaper(List<byte[]> commands, CutPaperAction action) {
        commands.add(new byte[]{27, 100, (byte) action.ordinal()});
    }

    static void appendPeripheral(List<byte[]> commands, PeripheralChannel channel) {
        commands.add(new byte[]{channel == PeripheralChannel.No1 ? (byte) 7 : (byte) 26});
    }
}
