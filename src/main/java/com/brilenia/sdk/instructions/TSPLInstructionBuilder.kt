/*
 * Builds a TSPL printer command stream. Each add method formats one command as text ending in
 * CRLF, stores its bytes as one entry, and returns the builder for chaining. build joins all
 * entries in call order into one ByteArray, so the order of calls is the order the printer
 * receives. Text is encoded with Kotlin's default UTF-8.
 */
package com.brilenia.sdk.instructions

import java.util.ArrayList

class TSPLInstructionBuilder {
    /**
     * One entry per added command; the list is never cleared, so every build returns everything
     * added so far.
     */
    private val commands: MutableList<List<Byte>> = ArrayList()

    fun build(): ByteArray {
        // Example: addCLS then addPrint(1, null) gives the bytes of "CLS\r\nPRINT 1\r\n".
        return commands.flatten().toByteArray()
    }

    /**
     * @param mode 0 是覆盖， 1 是 或
     */
    fun addBitmap(x: Int, y: Int, w: Int, h: Int, pixels: ByteArray, mode: Int) =
        apply {
            val commandBuilder = StringBuffer()
                .append("BITMAP ${x},${y},${w},${h},${mode},")

            // Header text, then the pixel bytes copied raw, then CRLF; addBitmap(0,0,2,1,px,0)
            // emits "BITMAP 0,0,2,1,0," followed by px.
            val command = ArrayList<List<Byte>>().apply {
                add(commandBuilder.toString().toByteArray().toList())
                add(pixels.toList())
                add("\r\n".toByteArray().toList())
            }.flatten()
            commands.add(command)
        }

    /**
     * @param status  TSPL 打印回执 OK 或者 NONE
     */
    fun addResponse(tag: String?, status: String) = apply {
        val commandBuilder = StringBuffer()
        // A null or empty tag leaves out the quoted tag: addResponse(null, "OK") gives "SET
        // RESPONSE OK".
        if (tag != null && tag.isNotEmpty()) {
            commandBuilder.append("SET RESPONSE \"${tag}\",${status}")
        } else {
            commandBuilder.append("SET RESPONSE ${status}")
        }
        commandBuilder.append("\r\n")

        commands.add(commandBuilder.toString().toByteArray().toList())
    }

    fun addSize(w: Int, h: Int) = apply {
        // Values are written in millimetres: addSize(40, 30) gives "SIZE 40 mm,30 mm".
        val commandBuilder = StringBuffer()
            .append("SIZE ${w} mm,${h} mm")
            .append("\r\n")

        commands.add(commandBuilder.toString().toByteArray().toList())
    }

    fun addGap(gap: Int, offset: Int) = apply {
        val commandBuilder = StringBuffer()
            .append("GAP ${gap} mm,${offset} mm")
            .append("\r\n")

        commands.add(commandBuilder.toString().toByteArray().toList())
    }

    fun addBline(bline: Int, offset: Int) = apply {
        val commandBuilder = StringBuffer()
            .append("BLINE ${bline} mm,${offset} mm")
            .append("\r\n")

        commands.add(commandBuilder.toString().toByteArray().toList())
    }

    fun addDensity(density: Int) = apply {
        val commandBuilder = StringBuffer()
            .append("DENSITY ${density}")
            .append("\r\n")

        commands.add(commandBuilder.toString().toByteArray().toList())
    }

    fun addDirection(vertical: Int, horizontal: Int) = apply {
        val commandBuilder = StringBuffer()
            .append("DIRECTION ${vertical},${horizontal}")
            .append("\r\n")

        commands.add(commandBuilder.toString().toByteArray().toList())
    }

    fun addCLS() = apply {
        val commandBuilder = StringBuffer()
            .append("CLS")
            .append("\r\n")

        commands.add(commandBuilder.toString().toByteArray().toList())
    }

    fun addPrint(groupNum: Int, repeatNum: Int?) = apply {
        val commandBuilder = StringBuffer()

        // A null repeatNum leaves out the second field: addPrint(2, null) gives "PRINT 2", while
        // addPrint(2, 3) gives "PRINT 2,3".
        if (repeatNum == null) {
            commandBuilder.append("PRINT ${groupNum}")
        } else {
            commandBuilder.append("PRINT ${groupNum},${repeatNum}")
        }
        commandBuilder.append("\r\n")

        commands.add(commandBuilder.toString().toByteArray().toList())
    }

    fun addSpeed(speed: Int) = apply {
        val commandBuilder = StringBuffer()
            .append("SPEED ${speed}")
            .append("\r\n")

        commands.add(commandBuilder.toString().toByteArray().toList())
    }
}
