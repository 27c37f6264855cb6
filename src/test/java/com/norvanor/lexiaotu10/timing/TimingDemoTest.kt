/*
 * Checks that each of the eight TimingDemo greeting functions, called with an empty argument
 * array, writes exactly one "Hello" line to standard output.
 */
package com.norvanor.lexiaotu10.timing

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream

class TimingDemoTest {
    @Test
    fun everySayHelloPrintsHello() {
        val greetings = listOf<(Array<String>) -> Unit>(
            TimingDemo::sayHello, TimingDemo::sayHello2, TimingDemo::sayHello3, TimingDemo::sayHello4,
            TimingDemo::sayHello5, TimingDemo::sayHello6, TimingDemo::sayHello7, TimingDemo::sayHello8
        )
        val out = System.out
        val printed = ByteArrayOutputStream()
        // Output is captured in memory with autoflush; the finally block restores the real stream
        // even if a greeting throws.
        System.setOut(PrintStream(printed, true))
        try {
            greetings.forEach { it(arrayOf()) }
        } finally {
            System.setOut(out)
        }
        // Eight calls must give "Hello\n" eight times, so each call prints the word once and
        // nothing else.
        assertEquals("Hello\n".repeat(greetings.size), printed.toString())
    }
}
