package network;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import logging.Logger;

public final class ErrorFetcher implements Closeable {

  public final HttpURLConnection connection;

  public ErrorFetcher(HttpURLConnection connection) {
    this.connection = connection;
  }

  @Override
  public final void close() {
    this.connection.disconnect();
  }

  public final String getErrorBody() {
    boolean responseSuccess;
    try {
      int responseCode = this.connection.getResponseCode();
      responseSuccess = responseCode / 100 == 2;
    } catch (IOException e) {
      responseSuccess = false;
    }

    String errorContent = null;
    if (!responseSuccess) {
      errorContent = this.getErrorContent();
    }

    return errorContent;
  }

  private String getErrorContent() {
    StringBuilder errorContent;
    BufferedReader reader;
    StringBuilder content;
    try {
      errorContent = new StringBuilder().append("Unable to fetch ").append(this.connection.getURL())
          .append(". Failed with ").append(this.connection.getResponseCode()).append("\n");
      reader = new BufferedReader(new InputStreamReader(this.connection.getErrorStream()));
      content = new StringBuilder();
    } catch (IOException e) {
      Logger.warn("get error failed ", e);
      return e.getMessage();
    }

    try {
      try {
        while (true) {
          String line = reader.readLine();
          if (line == null) {
            break;
          }

          content.append(line).append('\n');
        }
      } finally {
        try {
          reader.close();
        } catch (Exception ignored) {
        }
      }
    } catch (IOException e) {
      Logger.warn("get error failed ", e);
      return e.getMessage();
    }

    return errorContent.append(content.toString()).toString();
  }
}
