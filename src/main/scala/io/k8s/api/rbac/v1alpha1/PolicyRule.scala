package io.k8s.api.rbac.v1alpha1

import io.circe.generic.semiauto._
import io.circe.{ Decoder, Encoder }

/**
  * PolicyRule holds information that describes a policy rule, but does not contain information
  * about who the rule applies to or which namespace the rule applies to.
  */
case class PolicyRule(
  /* Verbs is a list of Verbs that apply to ALL the ResourceKinds and AttributeRestrictions contained in this rule. VerbAll represents all kinds. */
  verbs: Seq[String],
  /* APIGroups is the name of the APIGroup that contains the resources.  If multiple API groups are specified, any action requested against one of the enumerated resources in any API group will be allowed. */
  apiGroups: Option[Seq[String]] = None,
  /* NonResourceURLs is a set of partial urls that a user should have access to.  *s are allowed, but only as the full, final step in the path Since non-resource URLs are not namespaced, this field is only applicable for ClusterRoles referenced from a ClusterRoleBinding. Rules can either apply to API resources (such as "pods" or "secrets") or non-resource URL paths (such as "/api"),  but not both. */
  nonResourceURLs: Option[Seq[String]] = None,
  /* ResourceNames is an optional white list of names that the rule applies to.  An empty set means that everything is allowed. */
  resourceNames: Option[Seq[String]] = None,
  // Resources is a list of resources this rule applies to.  '*' represents all resources in the specified apiGroups. '*/foo' represents the subresource 'foo' for all resources in the specified apiGroups.
  resources: Option[Seq[String]] = None)

object PolicyRule {
  /**
   * Keys are the field names as written, so JSON must spell nonResourceURLs exactly. None is
   * written as a null value, not left out.
   */
  implicit lazy val encoder: Encoder.AsObject[PolicyRule] = deriveEncoder[PolicyRule]
  /**
   * A missing or null key decodes to None for the optional fields, and the defaults above are not
   * consulted. verbs has no such fallback, so input without it fails to decode.
   */
  implicit lazy val decoder: Decoder[PolicyRule]          = deriveDecoder[PolicyRule]
}
