/*
 * Stand-in part (backend stand-in, see BackendStubServer): one area's section of the stand-in. Each area that the
 * app's requests need keeps its section in a file of its own (stubs/backend/<Area>Section.java) and is named in
 * BackendStubServer.SECTIONS; the server asks each section in turn before its plain store answers.
 */
package backend;

/** One area's requests: answers those it knows, null for any other (the next section or the store answers it). */
public interface Section {
    BackendStubServer.Answer answer(BackendStubServer server, Request request);
}
