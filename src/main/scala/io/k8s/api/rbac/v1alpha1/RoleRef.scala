package io.k8s.api.rbac.v1alpha1

import io.circe.Decoder
import io.circe.Encoder
import io.circe.generic.semiauto.deriveDecoder
import io.circe.generic.semiauto.deriveEncoder

/**
 * RoleRef contains information that points to the role being used
 */
case class RoleRef(
  /**
   * APIGroup is the group for the resource being referenced
   */
  apiGroup: String,
  /**
   * Kind is the type of resource being referenced
   */
  kind: String,
  /**
   * Name is the name of resource being referenced
   */
  name: String
)

object RoleRef {
  /**
   * JSON keys are the field names exactly.
   */
  implicit lazy val encoder: Encoder.AsObject[RoleRef] = deriveEncoder
  /**
   * Decoding fails if any field is missing or null, since all three are required.
   */
  implicit lazy val decoder: Decoder[RoleRef] = deriveDecoder
}
