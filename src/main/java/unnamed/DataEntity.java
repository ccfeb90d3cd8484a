/*
 * Holds one error string and its source, with "notProvided" as the marker for no error. readFrom
 * and copyFrom fill the pair, and reset puts the marker back. putErrorsInto, toNonEmptyJson and
 * toTokenJson write the pair out as JSON maps. toNonEmptyJson builds on putErrorsInto, so it
 * returns null whenever that method adds nothing.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonObject;

public abstract class DataEntity {
   public final int kind;
   public String error;
   public String source;

   /**
    * Kind 1 leaves error and source null. Every other kind starts both as empty strings, which
    * hasError treats as a real error value because they differ from the marker.
    */
   public DataEntity(int kind) {
      this.kind = kind;
      switch (kind) {
         case 1:
            return;
         default:
            this.error = "";
            this.source = "";
            return;
      }
   }

   public void reset() {
      this.error = "notProvided";
      this.source = null;
   }

   /**
    * A null map throws at getClass. Both a null error and the marker are skipped, so with either
    * one the map is left unchanged.
    */
   public void putErrorsInto(Map errors) {
      errors.getClass();
      if (this.error != null && !this.error.equals("notProvided")) {
         JsonUtil.put(errors, "error", this.error);
         JsonUtil.put(errors, "source", this.source);
      }

   }

   public boolean hasError() {
      // Compares the error only with the marker, so any other value, including an empty string,
      // reports an error.
      return !Preconditions.areEqual(this.error, "notProvided");
   }

   public void readFrom(JsonObject json) {
      if (json == null) {
         this.error = "notProvided";
         this.source = null;
      } else {
         // Like the null-object case, a present object without an error restores the sentinel here.
         this.error = JsonUtil.getString(json, "error");
         if (this.error == null) {
            this.error = "notProvided";
         }

         this.source = JsonUtil.getString(json, "source");
      }
   }

   public void copyFrom(DataEntity other) {
      other.getClass();
      this.error = other.error;
      this.source = other.source;
   }

   /**
    * Puts error under commenterToken and source under path, with a fixed domain entry between
    * them; LinkedHashMap keeps that insertion order in the JSON.
    */
   public JsonObject toTokenJson() {
      LinkedHashMap errors = new LinkedHashMap();
      JsonUtil.put(errors, "commenterToken", this.error);
      JsonUtil.put(errors, "domain", "landscape.example");
      JsonUtil.put(errors, "path", this.source);
      return new JsonObject((Map)errors);
   }

   public JsonObject toNonEmptyJson() {
      Map errors = (Map)(new LinkedHashMap());
      this.putErrorsInto(errors);
      return errors.isEmpty() ? null : new JsonObject(errors);
   }

   @Override
   public String toString() {
      switch (kind) {
         case 1: return "YoDataEntity";
         default: return super.toString();
      }
   }
}
